// Stand-in for the help library's search results table: a row a topic, with its score in column 0,
// its label in column 1 and its book in column 2.
package oracle.help.common.navigator.searchNavigator;

import java.util.List;

public class SearchModelData {
    private final List<Object[]> _rows;

    public SearchModelData(List<Object[]> rows) {
        _rows = rows;
    }

    public int getRowCount() {
        return _rows.size();
    }

    public Object getData(int column, int row) {
        return _rows.get(row)[column];
    }
}
