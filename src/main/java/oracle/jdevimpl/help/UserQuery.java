package oracle.jdevimpl.help;

import java.util.ArrayList;
import java.util.List;

/**
 * The text a user searches for and the help sources to search it in.
 */
public class UserQuery {
    private final String _queryText;
    private boolean _includeLocal;
    private boolean _includeDatabase;
    private boolean _includeFusionMiddleware;
    private boolean _includeOTN;

    public UserQuery(String queryText) {
        _queryText = queryText;
    }

    public String getQueryText() {
        return _queryText;
    }

    public void setIncludeLocal(boolean includeLocal) {
        _includeLocal = includeLocal;
    }

    public void setIncludeDatabase(boolean includeDatabase) {
        _includeDatabase = includeDatabase;
    }

    public void setIncludeFusionMiddleware(boolean includeFusionMiddleware) {
        _includeFusionMiddleware = includeFusionMiddleware;
    }

    public void setIncludeOTN(boolean includeOTN) {
        _includeOTN = includeOTN;
    }

    public boolean includeLocal() {
        return _includeLocal;
    }

    public boolean includeOTN() {
        return _includeOTN;
    }

    /**
     * Tahiti (iLibrary) is searched when either of its libraries is included.
     */
    public boolean includeTahiti() {
        return _includeDatabase || _includeFusionMiddleware;
    }

    /**
     * The included Tahiti libraries, by the names that their search URLs take.
     */
    public List<String> getTahitiSearchList() {
        List<String> searchList = new ArrayList<>();
        if (_includeFusionMiddleware) {
            searchList.add("fmw");
        }
        if (_includeDatabase) {
            searchList.add("db");
        }
        return searchList;
    }
}
