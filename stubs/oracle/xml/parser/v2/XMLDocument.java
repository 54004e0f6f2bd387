// Stand-in for the XML library's document: a parsed JDK DOM document.
package oracle.xml.parser.v2;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class XMLDocument {
    private final Document _document;

    XMLDocument(Document document) {
        _document = document;
    }

    public NodeList getElementsByTagName(String tagName) {
        return _document.getElementsByTagName(tagName);
    }
}
