// Stand-in for the XML library's DOM parser: hands on to the JDK's DOM parser.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.Reader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DOMParser extends XMLParser {
    private final DocumentBuilderFactory _factory = DocumentBuilderFactory.newInstance();
    private XMLDocument _document;

    public void setAttribute(String name, Object value) {
        if (EXPAND_ENTITYREF.equals(name)) {
            _factory.setExpandEntityReferences((Boolean)value);
        }
    }

    public void parse(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        _document = new XMLDocument(_factory.newDocumentBuilder().parse(new InputSource(reader)));
    }

    public XMLDocument getDocument() {
        return _document;
    }
}
