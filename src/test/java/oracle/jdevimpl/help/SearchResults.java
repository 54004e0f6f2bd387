package oracle.jdevimpl.help;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.searchbar.Result;
import oracle.ide.searchbar.ResultContext;

/**
 * The search bar's side of a search for the tests: a context that keeps what a provider adds.
 */
final class SearchResults implements ResultContext {
    final List<Result<?>> _results = new CopyOnWriteArrayList<>();
    private final boolean _canceled;

    SearchResults(boolean canceled) {
        _canceled = canceled;
    }

    public void add(Result<?> result) {
        _results.add(result);
    }

    public boolean canceled() {
        return _canceled;
    }

    /**
     * Starts the provider's worker as its search() does and waits until that search is done.
     */
    static List<Result<?>> search(AbstractHelpSearchProvider provider, String text, boolean canceled)
        throws InterruptedException {
        SearchResults context = new SearchResults(canceled);
        SearchWorker worker = provider.createSearchWorker(text, context);
        worker.startSearch();
        for (int i = 0; i < 200 && !worker._searchDone; i++) {
            Thread.sleep(50);
        }
        assertTrue(worker._searchDone);
        return context._results;
    }
}
