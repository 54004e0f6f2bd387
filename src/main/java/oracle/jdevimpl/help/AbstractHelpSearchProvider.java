package oracle.jdevimpl.help;

import java.awt.Cursor;

import javax.swing.SwingUtilities;

import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;
import oracle.ide.searchbar.Provider;
import oracle.ide.searchbar.Result;
import oracle.ide.searchbar.ResultContext;

/**
 * Base for search bar providers. A subclass builds a worker for its help source, and open() shows
 * the chosen topic in the help system.
 */
public abstract class AbstractHelpSearchProvider extends Provider<HelpSearchResult> {
    public AbstractHelpSearchProvider() {
    }

    /**
     * Initiate a help system search based on the search text.
     * The @param context action specifies the {@link ResultContext} into which the 
     * search action's results should be stored.
     */
    public void search(String searchText, ResultContext context) {
        SearchWorker searchWorker = createSearchWorker(searchText, 
                                                       context);
        // A subclass returns null when its query does not request its source. No search then
        // starts and the context receives no results.
        if (searchWorker != null) {
            searchWorker.startSearch();
        }
    }

    protected abstract SearchWorker createSearchWorker(String searchText, ResultContext context);

    /**
     * Takes the selected search result and displays the result's topic
     * in the help system
     * @param result The search result to open
     */
    @Override
    public void open(final Result<HelpSearchResult> result) {
        Runnable r = new Runnable() {
            public void run() {
                try {
                    Ide.getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                    HelpSystem helpsys = HelpSystem.getHelpSystem();
                    // Only the JDev help system can show a topic. With any other implementation
                    // the result is not opened, though the cursor still changes.
                    if (helpsys instanceof JDevHelpSystemImpl) {
                        ((JDevHelpSystemImpl)helpsys).showTopic(result.data().getResultTopic());
                    }
                } finally {
                    // This runs in finally so the default cursor comes back even when showing the
                    // topic throws.
                    Ide.getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }
            }
        };

        // Opening is deferred to the Swing event thread because the window cursor and the help
        // viewer are UI state.
        SwingUtilities.invokeLater(r);
    }
}
