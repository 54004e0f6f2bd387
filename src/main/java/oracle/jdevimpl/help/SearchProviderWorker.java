/*
 * Runs one search bar query in the background and feeds its hits into the result context.
 * startSearch starts a SwingWorker that launches a SearchProviderRunnable and polls it until it is
 * done or the search is stopped. The runnable picks its source from the worker type: OTN and
 * TAHITI hand off to query handlers that add results themselves. LOCAL runs the inherited local
 * search and then copies the model's rows into the context.
 */
package oracle.jdevimpl.help;

import oracle.help.common.navigator.searchNavigator.SearchModelData;
import oracle.help.common.search.SearchExpression;
import oracle.help.common.search.StringExpression;
import oracle.ide.searchbar.Provider;
import oracle.ide.searchbar.Result;
import oracle.ide.searchbar.ResultContext;
import oracle.ide.util.SwingWorker;

final class SearchProviderWorker extends SearchWorker {
    /**
     * Receives every result, and is polled for cancellation while local rows are copied.
     */
    private ResultContext _resultContext;
    private Provider _provider;

    public SearchProviderWorker(UserQuery userQuery, Provider provider, 
                                ResultContext resultContext, WorkerType workerType) {
        super(userQuery, workerType, null);
        _provider = provider;
        _resultContext = resultContext;
    }

    void startSearch() {
        _swingWorker = 
                new SwingWorker() {
            public Object construct() {
                SearchRunnable searchRunnable = new SearchProviderRunnable();
                searchRunnable.start();
                // Polls every 100 ms; an interrupt ends the wait at once and skips stopping the
                // search model.
                while (!searchRunnable.isDone() && !searchStopped()) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException interuptEx) {
                        return "Done";
                    }
                }
                // The model is stopped only when the wait ended because the search was stopped,
                // not when the runnable finished on its own.
                if (searchStopped() && _searchModel != null)
                    _searchModel.stopSearch();
                return "Done";
            }

            public void finished() {
                // Clearing the reference and setting _searchDone marks this worker as finished.
                _swingWorker = null;
                _searchDone = true;
               
            }
        };
        _swingWorker.start();
    }

    protected class SearchProviderRunnable extends SearchRunnable implements Runnable {
        public SearchProviderRunnable() {
            super();
            _thread = new Thread(this, "Searching Thread for Help");
        }

        public void run() {
            try {
                if (_workerType == WorkerType.OTN){

                    OTNProviderQueryHandler otnQueryHandler = 
                        new OTNProviderQueryHandler();
                    otnQueryHandler.executeQuery(createStringSearchExpression(), _provider, _resultContext);
                } else if (_workerType == WorkerType.TAHITI) {
                    TahitiProviderQueryHandler tahitiQueryHandler = 
                        new TahitiProviderQueryHandler();
                    // Set list of topics in which to search
                    tahitiQueryHandler.setSearchList(_userQuery.getTahitiSearchList());
                    tahitiQueryHandler.setLocalInSearch(_userQuery.includeLocal());
                
                    tahitiQueryHandler.executeQuery(createStringSearchExpression(), 
                                                    _provider, 
                                                    _resultContext);
                    
                } 
                else if (_workerType == WorkerType.LOCAL){
                    runLocalSearch();
                    putLocalSearchIntoResultContext();
                }
            } catch (Exception ex) {
                ex.printStackTrace();    
            }
            // _done is set after any Exception is caught above, so the polling loop in startSearch
            // ends even when a search throws.
            _done = true;
        }
        private void putLocalSearchIntoResultContext()
        {
            int rowcount;
            if (_searchModel != null){
                SearchModelData data = _searchModel.getSearchModelData();
                if (data != null && data.getRowCount() > 0){
                    rowcount = data.getRowCount();
                    String location;
                    // The context must be non-null here; copying stops once it is canceled, and
                    // weights count down from the row count, so with 3 rows the first gets 3 and
                    // the last gets 1.
                    for (int i = 0; i < rowcount && !_resultContext.canceled(); ++i){
                        // Column 2 of the model data is read as the row's location text.
                        location = (String) data.getData(2,i );
                        HelpSearchResult result = new HelpSearchResult(_searchModel.getTopicForRow(i), location);
                        addResult(_provider, _resultContext,result, rowcount - i);
                    }
                }
            }
        }
        private SearchExpression createStringSearchExpression()
        {
            return new StringExpression(_userQuery.getQueryText(), false);
        } 
        private void addResult(Provider provider, ResultContext resultContext, HelpSearchResult searchResult, int weight)
        {
            // Unlike the query handlers, this takes the icon from the topic through HelpUtils
            // rather than from the result.
            Result result = 
                new Result.ResultBuilder(provider, searchResult).displayIcon(HelpUtils.getIconForTopic(searchResult.getResultTopic())).displayText(searchResult.getResultTopic().getLabel()).displayLocation(searchResult.getLocation()).weight(weight).build();
            resultContext.add(result);
        }
    }
}
