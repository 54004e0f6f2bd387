/*
 * Builds the search worker for the Tahiti help source: the query turns on database and Fusion
 * Middleware content and turns off local and OTN, and a TAHITI-tagged worker is returned only when
 * the query reports includeTahiti.
 */
package oracle.jdevimpl.help;

import oracle.ide.searchbar.ResultContext;

public class TahitiSearchProvider extends AbstractHelpSearchProvider {
    public TahitiSearchProvider() {
        super();
    }

    @Override
    protected SearchWorker createSearchWorker(String searchText, 
                                              ResultContext resultContext) {
        UserQuery userQuery = new UserQuery(searchText);
        userQuery.setIncludeLocal(false);
        userQuery.setIncludeOTN(false);
        userQuery.setIncludeFusionMiddleware(true);
        userQuery.setIncludeDatabase(true);

        if (userQuery.includeTahiti()) {
            return new SearchProviderWorker(userQuery, this, resultContext, 
                                            SearchWorker.WorkerType.TAHITI);
        } else {
            // Null makes the inherited search method start nothing.
            return null;
        }
    }
    
}
