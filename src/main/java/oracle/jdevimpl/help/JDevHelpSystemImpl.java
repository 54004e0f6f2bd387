package oracle.jdevimpl.help;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

import oracle.help.common.Topic;
import oracle.ide.help.HelpSystem;

/**
 * The help system that shows topics: each shown topic's page replaces the last one in a single
 * help viewer window. Called on the Swing event thread.
 */
public class JDevHelpSystemImpl extends HelpSystem {
    JFrame _viewer;
    JEditorPane _pagePane;

    public void showTopic(Topic topic) {
        if (_viewer == null) {
            _pagePane = new JEditorPane();
            _pagePane.setEditable(false);
            _viewer = new JFrame();
            _viewer.add(new JScrollPane(_pagePane));
            _viewer.setSize(720, 540);
        }
        try {
            _pagePane.setPage(topic.getURL());
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        _viewer.setTitle(topic.getLabel());
        _viewer.setVisible(true);
    }
}
