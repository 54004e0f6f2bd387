/*
 * Runs a real local search and opens its first result. It then checks that the help viewer shows
 * that topic's page and that the IDE main window's cursor is back to the default.
 */
package oracle.jdevimpl.help;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Cursor;

import javax.swing.SwingUtilities;

import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;
import oracle.ide.searchbar.Result;

import org.junit.jupiter.api.Test;

class OpenResultTest {
    @Test
    @SuppressWarnings("unchecked")
    void openingAResultShowsItsPageAndPutsTheCursorBack() throws Exception {
        System.setProperty("help.local.dir", "stubs/help");
        JDevHelpSystemImpl helpSystem = new JDevHelpSystemImpl();
        // Installed here because the assertions below read this very instance's viewer and page
        // pane after opening.
        HelpSystem.setHelpSystem(helpSystem);
        LocalSearchProvider provider = new LocalSearchProvider();
        SearchResults context = new SearchResults(false);
        provider.search("editor", context);
        // Polls for up to 200 × 50 ms = 10 s for the search thread's first result; if none
        // arrives, get(0) below fails.
        for (int i = 0; i < 200 && context._results.isEmpty(); i++) {
            Thread.sleep(50);
        }
        Result<HelpSearchResult> result = (Result<HelpSearchResult>)context._results.get(0);

        provider.open(result);
        // An empty task queued after open(). Once it has run, every task that open() put on the
        // event thread before it has run too.
        SwingUtilities.invokeAndWait(() -> { });
        assertTrue(helpSystem._viewer.isShowing());
        assertEquals(result.data().getResultTopic().getURL(), helpSystem._pagePane.getPage());
        assertEquals(Cursor.DEFAULT_CURSOR, Ide.getMainWindow().getCursor().getType());
    }
}
