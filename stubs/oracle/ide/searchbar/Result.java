// Stand-in for the IDE's search bar result: one row of the search bar, built by its provider.
package oracle.ide.searchbar;

import javax.swing.Icon;

public record Result<T>(Provider<T> provider, T data, Icon displayIcon, String displayText,
                        String displayLocation, int weight) {

    public static class ResultBuilder<T> {
        private final Provider<T> _provider;
        private final T _data;
        private Icon _icon;
        private String _text;
        private String _location;
        private int _weight;

        public ResultBuilder(Provider<T> provider, T data) {
            _provider = provider;
            _data = data;
        }

        public ResultBuilder<T> displayIcon(Icon icon) {
            _icon = icon;
            return this;
        }

        public ResultBuilder<T> displayText(String text) {
            _text = text;
            return this;
        }

        public ResultBuilder<T> displayLocation(String location) {
            _location = location;
            return this;
        }

        public ResultBuilder<T> weight(int weight) {
            _weight = weight;
            return this;
        }

        public Result<T> build() {
            return new Result<>(_provider, _data, _icon, _text, _location, _weight);
        }
    }
}
