/*
 * Checks the local help provider against the sample help under stubs/help. It covers what a search
 * finds, the order and falling weights of the results, and each result's topic page. It also shows
 * that a query with no full match, or one whose context is canceled, adds nothing.
 */
package oracle.jdevimpl.help;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import oracle.ide.searchbar.Result;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LocalSearchProviderTest {
    @BeforeAll
    static void useTheSampleHelp() {
        // Set once before all tests. The search model reads help.local.dir on each search, and the
        // relative path resolves against the working directory.
        System.setProperty("help.local.dir", "stubs/help");
    }

    @Test
    void topicsOfBothBooksComeWithTheirBooksAndFallingWeights() throws Exception {
        // The upper-case query still finds lower- and mixed-case text because runLocalSearch
        // builds its StringExpression with case sensitivity off.
        List<Result<?>> results = SearchResults.search(new LocalSearchProvider(), "DATABASE", false);
        assertEquals(List.of("Creating a Database Connection", "Your First Application"),
                     results.stream().map(Result::displayText).toList());
        assertEquals(List.of("databases", "getting-started"), results.stream().map(Result::displayLocation).toList());
        assertEquals(List.of(2, 1), results.stream().map(Result::weight).toList());
        assertTrue(((HelpSearchResult)results.get(0).data()).getResultTopic().getURL().getPath()
                   .endsWith("stubs/help/databases/connect.html"));
    }

    @Test
    void noMatchOrACanceledContextAddsNothing() throws Exception {
        // Every word must occur on one page for it to count, so adding a word that no page holds
        // together with the first gives no result.
        assertEquals(List.of(), SearchResults.search(new LocalSearchProvider(), "database compiler", false));
        // The same word that finds pages above adds nothing once the context reports canceled.
        assertEquals(List.of(), SearchResults.search(new LocalSearchProvider(), "database", true));
    }
}
