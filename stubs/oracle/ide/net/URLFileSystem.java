// Stand-in for the IDE's URL file system: opens the URL for reading in the given encoding.
package oracle.ide.net;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

public final class URLFileSystem {
    public static Reader createReader(URL url, String encoding) throws IOException {
        return new InputStreamReader(url.openStream(), encoding);
    }
}
