// Stand-in for the IDE's help system: the one that the host installs and the extension looks up.
package oracle.ide.help;

public abstract class HelpSystem {
    private static HelpSystem _helpSystem;

    public static synchronized HelpSystem getHelpSystem() {
        return _helpSystem;
    }

    public static synchronized void setHelpSystem(HelpSystem helpSystem) {
        _helpSystem = helpSystem;
    }
}
