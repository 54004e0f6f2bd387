// Stand-in for the IDE's environment options: only the encoding, UTF-8 here.
package oracle.ide.config;

public final class EnvironOptions {
    public static EnvironOptions getInstance(Preferences preferences) {
        return new EnvironOptions();
    }

    public String getEncoding() {
        return "UTF-8";
    }
}
