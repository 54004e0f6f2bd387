/*
 * Builds the search worker for the OTN help source: the query turns on only OTN content, and the
 * worker is tagged OTN, which makes the shared worker use the OTN query handler.
 */
package oracle.jdevimpl.help;

import oracle.ide.searchbar.ResultContext;

public class OTNSearchProvider extends AbstractHelpSearchProvider {
    public OTNSearchProvider() {
        super();
    }

    @Override
    protected SearchWorker createSearchWorker(String searchText, ResultContext resultContext) {
        UserQuery userQuery = new UserQuery(searchText);
        userQuery.setIncludeLocal(false);
        userQuery.setIncludeDatabase(false);
        userQuery.setIncludeFusionMiddleware(false);
        userQuery.setIncludeOTN(true);
        // Make sure the model requests OTN resources
        if (userQuery.includeOTN()) {
            return new SearchProviderWorker(userQuery, this, resultContext, SearchWorker.WorkerType.OTN);
        } else {
            // Null makes the inherited search method start nothing.
            return null;
        }
    }
}
