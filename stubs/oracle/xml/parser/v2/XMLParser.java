// Stand-in for the XML library's parser base: the attribute names that a parser takes.
package oracle.xml.parser.v2;

public abstract class XMLParser {
    public static final String EXPAND_ENTITYREF = "ExpandEntityRef";
}
