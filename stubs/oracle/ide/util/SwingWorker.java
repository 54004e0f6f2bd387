// Stand-in for the IDE's SwingWorker: construct() runs on a thread of its own, then finished() on
// the Swing event thread.
package oracle.ide.util;

import javax.swing.SwingUtilities;

public abstract class SwingWorker {
    public abstract Object construct();

    public void finished() {
    }

    public void start() {
        new Thread(() -> {
            construct();
            SwingUtilities.invokeLater(this::finished);
        }, "SwingWorker").start();
    }
}
