package oracle.jdevimpl.help;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import oracle.help.common.navigator.searchNavigator.SearchModel;
import oracle.help.common.search.StringExpression;
import oracle.ide.util.SwingWorker;

/**
 * Runs one help search of a user query. A subclass starts it and hands on what it finds.
 */
abstract class SearchWorker {
    enum WorkerType {
        LOCAL,
        OTN,
        TAHITI
    }

    protected final UserQuery _userQuery;
    protected final WorkerType _workerType;
    private final BooleanSupplier _stopRequest;
    protected volatile SearchModel _searchModel;
    protected volatile SwingWorker _swingWorker;
    protected volatile boolean _searchDone;

    /**
     * @param stopRequest tells when the user has stopped the search; null when nothing stops it
     */
    SearchWorker(UserQuery userQuery, WorkerType workerType, BooleanSupplier stopRequest) {
        _userQuery = userQuery;
        _workerType = workerType;
        _stopRequest = stopRequest;
    }

    abstract void startSearch();

    protected boolean searchStopped() {
        return _stopRequest != null && _stopRequest.getAsBoolean();
    }

    /**
     * Searches the local help for the query text; the hits are left in _searchModel.
     */
    protected void runLocalSearch() throws IOException {
        _searchModel = new SearchModel();
        _searchModel.search(new StringExpression(_userQuery.getQueryText(), false));
    }

    /**
     * The search's own thread. A subclass gives it its work and sets _done when that is over.
     */
    protected abstract class SearchRunnable {
        protected Thread _thread;
        protected volatile boolean _done;

        void start() {
            _thread.start();
        }

        boolean isDone() {
            return _done;
        }
    }
}
