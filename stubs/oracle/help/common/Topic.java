// Stand-in for the help library's topic: a label and the URL of its page.
package oracle.help.common;

import java.net.URL;

public class Topic {
    private final String _label;
    private final URL _url;

    public Topic(String label, URL url) {
        _label = label;
        _url = url;
    }

    public String getLabel() {
        return _label;
    }

    public URL getURL() {
        return _url;
    }
}
