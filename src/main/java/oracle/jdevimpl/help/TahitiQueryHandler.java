package oracle.jdevimpl.help;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the search URLs of the Tahiti (iLibrary) search service, one for each library in the
 * search list. The service answers as the OTN one does; its address is the setting
 * tahiti.search.url, to which the library's name is added.
 */
class TahitiQueryHandler extends OTNQueryHandler
{
    private List<String> _searchList = List.of();
    private boolean _localInSearch;

    void setSearchList(List<String> searchList)
    {
        _searchList = searchList;
    }

    void setLocalInSearch(boolean localInSearch)
    {
        _localInSearch = localInSearch;
    }

    @Override
    protected List<URL> createSearchURLs(String searchText)
    {
        String address = System.getProperty("tahiti.search.url", "http://localhost:8088/search");
        List<URL> searchURLs = new ArrayList<>();
        for (String library : _searchList) {
            searchURLs.add(createSearchURL(address + "/" + library, searchText));
        }
        return searchURLs;
    }
}
