// Stand-in for the help library's search model: a word search over the local help, the pages of
// the folder that the setting help.local.dir names (default "help"), one subfolder a book.
package oracle.help.common.navigator.searchNavigator;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import oracle.help.common.Topic;
import oracle.help.common.search.SearchExpression;

import standin.PageSearch;

public class SearchModel {
    private final List<Topic> _topics = new ArrayList<>();
    private SearchModelData _searchModelData;
    private volatile boolean _stopped;

    /**
     * Finds the pages that hold every word of the expression, best match first.
     */
    public void search(SearchExpression expression) throws IOException {
        List<Object[]> rows = new ArrayList<>();
        Path folder = Path.of(System.getProperty("help.local.dir", "help"));
        for (PageSearch.Hit hit : PageSearch.search(folder, null, expression.getData()[0],
                                                    expression.isCaseSensitive())) {
            if (_stopped) {
                break;
            }
            _topics.add(new Topic(hit.title(), hit.page().toUri().toURL()));
            rows.add(new Object[] { hit.score(), hit.title(), hit.book() });
        }
        _searchModelData = new SearchModelData(rows);
    }

    public void stopSearch() {
        _stopped = true;
    }

    public SearchModelData getSearchModelData() {
        return _searchModelData;
    }

    public Topic getTopicForRow(int row) {
        return _topics.get(row);
    }
}
