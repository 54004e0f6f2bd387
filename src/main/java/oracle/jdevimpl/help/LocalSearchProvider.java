/*
 * Builds the search worker for local help: the query it makes turns on only local content, and the
 * worker is tagged LOCAL so it runs the local model search.
 */
package oracle.jdevimpl.help;

import oracle.ide.searchbar.ResultContext;

public class LocalSearchProvider extends AbstractHelpSearchProvider {
    public LocalSearchProvider() {
        super();
    }

    @Override
    protected SearchWorker createSearchWorker(String searchText, ResultContext resultContext) {
        UserQuery userQuery = new UserQuery(searchText);
        userQuery.setIncludeLocal(true);
        userQuery.setIncludeDatabase(false);
        userQuery.setIncludeFusionMiddleware(false);
        userQuery.setIncludeOTN(false);
        // Make sure the model requests Local resources
        if (userQuery.includeLocal()) {
            return new SearchProviderWorker(userQuery, this, resultContext, SearchWorker.WorkerType.LOCAL);
        } else {
            // Null makes the inherited search method start nothing.
            return null;
        }    
    }
}
