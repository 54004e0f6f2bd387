package oracle.jdevimpl.help;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import oracle.help.common.Topic;

import org.w3c.dom.NodeList;

/**
 * Builds the search URLs of the OTN search service and turns the items of its reply into search
 * results. The service's address is the setting otn.search.url.
 */
class OTNQueryHandler
{
    protected String _errorText;
    protected boolean _cancelSearch;

    protected List<URL> createSearchURLs(String searchText)
    {
        return List.of(createSearchURL(System.getProperty("otn.search.url", "http://localhost:8088/search/otn"),
                                       searchText));
    }

    /**
     * The URL that asks the service at the address for the search text.
     */
    protected URL createSearchURL(String address, String searchText)
    {
        try {
            return new URL(address + "?q=" + URLEncoder.encode(searchText, StandardCharsets.UTF_8));
        } catch (MalformedURLException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    /**
     * The text of the first node in the list, or an empty string when there is none.
     */
    protected String getString(NodeList nodeList)
    {
        return nodeList.getLength() > 0 ? nodeList.item(0).getTextContent().trim() : "";
    }

    protected HelpSearchResult createSearchResult(String title, String link, String summary)
        throws MalformedURLException
    {
        return new HelpSearchResult(new Topic(title, new URL(link)), summary);
    }

    protected String buildErrorText(URL searchURL)
    {
        return "Could not read " + searchURL;
    }
}
