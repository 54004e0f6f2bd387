// The start: a short example that does the host's part and no more. It reads the extension's
// manifest, installs the help system that it names, creates its search providers, hands each
// typed line to every provider as the search bar does, prints each result as it comes and opens
// the result whose number is typed. Started as: java -cp target/classes standin.SearchBarExample
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicReference;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.help.HelpSystem;
import oracle.ide.searchbar.Provider;
import oracle.ide.searchbar.Result;
import oracle.ide.searchbar.ResultContext;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class SearchBarExample {
    private final String _extensionName;
    private final Map<String, Provider<?>> _providers = new LinkedHashMap<>();

    /**
     * Registers the extension as its manifest says, with the names of the locale's bundle.
     */
    public SearchBarExample(Locale locale) throws Exception {
        Element extension;
        try (InputStream manifest = SearchBarExample.class.getResourceAsStream("/META-INF/extension.xml")) {
            extension = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(manifest).getDocumentElement();
        }
        ResourceBundle bundle = ResourceBundle.getBundle(extension.getAttribute("bundle"), locale);
        _extensionName = bundle.getString(extension.getAttribute("name")) + " ("
            + bundle.getString(extension.getAttribute("owner")) + ")";
        HelpSystem.setHelpSystem((HelpSystem)create((Element)extension.getElementsByTagName("help-system").item(0)));
        NodeList providers = extension.getElementsByTagName("search-provider");
        for (int i = 0; i < providers.getLength(); i++) {
            Element provider = (Element)providers.item(i);
            _providers.put(bundle.getString(provider.getAttribute("name")), (Provider<?>)create(provider));
        }
    }

    private static Object create(Element element) throws ReflectiveOperationException {
        return Class.forName(element.getAttribute("class")).getDeclaredConstructor().newInstance();
    }

    public String getExtensionName() {
        return _extensionName;
    }

    public Map<String, Provider<?>> getProviders() {
        return _providers;
    }

    private static <T> void open(Result<T> result) {
        result.provider().open(result);
    }

    public static void main(String[] args) throws Exception {
        SearchBarExample searchBar = new SearchBarExample(Locale.getDefault());
        System.out.println(searchBar.getExtensionName() + ": " + String.join(", ", searchBar.getProviders().keySet()));
        System.out.println("Type a query to search, a result's number to open it, or an empty line to quit.");
        AtomicReference<List<Result<?>>> current = new AtomicReference<>(new ArrayList<>());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.isBlank(); ) {
            if (line.trim().matches("\\d+")) {
                List<Result<?>> results = current.get();
                synchronized (results) {
                    int number = Integer.parseInt(line.trim());
                    if (number >= 1 && number <= results.size()) {
                        open(results.get(number - 1));
                    }
                }
                continue;
            }
            List<Result<?>> results = new ArrayList<>();
            current.set(results);
            for (Map.Entry<String, Provider<?>> provider : searchBar.getProviders().entrySet()) {
                // A query's context is canceled once a newer query is typed.
                provider.getValue().search(line.trim(), new ResultContext() {
                    public void add(Result<?> result) {
                        synchronized (results) {
                            results.add(result);
                            System.out.println(results.size() + ". [" + provider.getKey() + "] " + result.displayText()
                                               + " | " + result.displayLocation() + " | weight " + result.weight());
                        }
                    }

                    public boolean canceled() {
                        return current.get() != results;
                    }
                });
            }
        }
        System.exit(0);
    }
}
