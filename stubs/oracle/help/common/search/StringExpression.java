// Stand-in for the help library's plain text search expression.
package oracle.help.common.search;

public class StringExpression implements SearchExpression {
    private final String _text;
    private final boolean _caseSensitive;

    public StringExpression(String text, boolean caseSensitive) {
        _text = text;
        _caseSensitive = caseSensitive;
    }

    public String[] getData() {
        return new String[] { _text };
    }

    public boolean isCaseSensitive() {
        return _caseSensitive;
    }
}
