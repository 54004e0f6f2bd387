// Stand-in for the IDE (not to be had here): only its main window, a plain frame that is not shown.
package oracle.ide;

import javax.swing.JFrame;

public final class Ide {
    private static JFrame _mainWindow;

    public static synchronized JFrame getMainWindow() {
        if (_mainWindow == null) {
            _mainWindow = new JFrame("IDE");
        }
        return _mainWindow;
    }
}
