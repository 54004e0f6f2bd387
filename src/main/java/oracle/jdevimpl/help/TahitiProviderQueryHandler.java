package oracle.jdevimpl.help;

import java.io.IOException;
import java.io.Reader;
import java.net.URL;
import java.util.List;
import java.util.Set;

import oracle.help.common.search.SearchExpression;
import oracle.ide.config.EnvironOptions;
import oracle.ide.config.Preferences;
import oracle.ide.net.URLFileSystem;
import oracle.ide.searchbar.Provider;
import oracle.ide.searchbar.Result;
import oracle.ide.searchbar.ResultContext;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParser;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Runs a remote Tahiti help search and turns each XML response into search results. The public
 * executeQuery takes the first datum of the expression as search text, builds URLs with
 * createSearchURLs and passes them to parseURL. parseURL opens each URL with the IDE's configured
 * encoding, parses it without expanding entity references, and makes a HelpSearchResult from each
 * item's title, link and summary. Results go into a caller's list when one is given, otherwise
 * into the result context. Cancellation is checked before each URL and before each item.
 */
final class TahitiProviderQueryHandler extends TahitiQueryHandler
{
   /* ================================================================================
      Construction
      ================================================================================*/

    public TahitiProviderQueryHandler()
    {
        super();
    }
    public void executeQuery(SearchExpression searchExpression, Provider provider, ResultContext resultContext)
    {
        // Entry point used by the search worker; the null list makes parseURL add results to the
        // context directly.
        executeQuery(searchExpression, null, provider, resultContext, null);
    }
    // This is a hook to allow the query handler to generate search results directly.
    private void executeQuery(SearchExpression searchExpression, Set searchTopics, 
                              Provider provider, ResultContext resultContext,
                              List list)
    {
        // Only the first element of the expression's data is used as the search text.
        String searchText = searchExpression.getData()[0];
        List<URL> urlSearchList = createSearchURLs(searchText);
        parseURL(urlSearchList, provider, resultContext,
                 list);
    }



    /*==================================================================================================================
      Protected Methods
      ==================================================================================================================*/
    protected  List parseURL(List<URL> urlSearchList, Provider provider, ResultContext resultContext,
                             List list)
    {
        // Once the search is canceled, each remaining URL is skipped without being opened; the
        // loop still runs to its end and returns the list.
        for(URL searchURL : urlSearchList){
            if (cancelSearch(resultContext))
                continue;
            
            Reader reader = null;   
            try{
            
                // The encoding comes from the environment options, read again for each URL.
                EnvironOptions envOpts = EnvironOptions.getInstance(Preferences.getPreferences());
                String encoding = envOpts.getEncoding();
                reader = URLFileSystem.createReader(searchURL, encoding);
                
                DOMParser domParser = new DOMParser();    
                try {
                    // Do not expand entity references from the remote document
                    domParser.setAttribute(XMLParser.EXPAND_ENTITYREF, Boolean.FALSE);
                    domParser.parse(reader);
                    XMLDocument document = domParser.getDocument();
                    // Parse document..
                    NodeList itemNodelist  = document.getElementsByTagName("item");
                    
                    Node itemNode = null;
                    Element itemElement  = null;
                    NodeList tempNodeList = null;
                    String title = null;
                    String link = null;
                    String summary = null;
                    
                    // A missing or empty item list adds nothing and leaves _errorText unchanged.
                    if (itemNodelist != null && itemNodelist.getLength() > 0){
                        int numNodes = itemNodelist.getLength();
                        // Checking before each item lets a cancel take effect partway through a
                        // document.
                        for (int i = 0; i < numNodes && !cancelSearch(resultContext); ++i){
                            itemNode = itemNodelist.item(i); 
                            if (itemNode instanceof Element){
                                itemElement = (Element)itemNode;
                                tempNodeList = itemElement.getElementsByTagName("title");
                                title = getString(tempNodeList);
                                tempNodeList = itemElement.getElementsByTagName("link");
                                link = getString(tempNodeList);
                                tempNodeList = itemElement.getElementsByTagName("summary");
                                summary = getString(tempNodeList);
                                         
                                HelpSearchResult result =  createSearchResult(title, link, summary);
                                // The list, when given, takes priority over the context; weights
                                // run from the item count down to 1, so with 4 items they are 4,
                                // 3, 2 and 1 in document order.
                                if (list != null)
                                    list.add(result);
                                else if (resultContext != null)
                                    addResult(provider, resultContext,result, numNodes - i);
                            }
                        }
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    _errorText = ex.getLocalizedMessage();
                }
                
            } 
            catch(Throwable t){
                // Any failure to open the URL is reported as error text.
                _errorText = buildErrorText(searchURL);    
            }
            finally{
                // Each URL's reader is closed, whether parsing succeeded or failed.
                if (reader != null)
                    try{
                        reader.close();
                    }
                    catch(IOException ex){
                        // A failure to close changes no result.
                    }
            }
            
        }
       // Returns the list it was given, which is null when called through the public executeQuery.
       return list;   
    }
    private void addResult(Provider provider, ResultContext resultContext, 
                          HelpSearchResult searchResult, int weight)
    {
        // The display text is the topic's label, so the result must carry a topic; the icon is
        // taken from the result.
        Result result = 
            new Result.ResultBuilder(provider, searchResult).displayIcon(searchResult.getIcon()).displayText(searchResult.getResultTopic().getLabel()).displayLocation(searchResult.getLocation()).weight(weight).build();
        resultContext.add(result);
    }
    private boolean cancelSearch(ResultContext resultContext)
    {
        // True when the inherited _cancelSearch flag is set or a non-null context reports
        // cancellation.
        if (!_cancelSearch && 
            (resultContext == null || !resultContext.canceled()))
            return false;
       return true;
    }
}
