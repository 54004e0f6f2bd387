// Stand-in for the IDE's preferences: one set, which only the environment options read.
package oracle.ide.config;

public final class Preferences {
    private static final Preferences PREFERENCES = new Preferences();

    public static Preferences getPreferences() {
        return PREFERENCES;
    }
}
