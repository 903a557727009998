package oracle.xml.parser.v2;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Element;

/**
 * Stand-in for the XML parser's document class: a Xerces document whose namespace-aware elements
 * are XMLElements.
 */
public class XMLDocument extends DocumentImpl {

    public Element createElementNS(String namespaceURI, String qualifiedName) {
        return new XMLElement(this, namespaceURI, qualifiedName);
    }

    /**
     * Ignores localName, unlike Xerces, which uses it as given.
     */
    public Element createElementNS(String namespaceURI, String qualifiedName, String localName) {
        return createElementNS(namespaceURI, qualifiedName);
    }
}
