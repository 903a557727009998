package oracle.xml.parser.v2;

import org.xml.sax.SAXException;

/**
 * Stand-in for the XML parser's DOM parser: the Xerces DOM parser, set to build XMLDocuments.
 */
public class DOMParser extends org.apache.xerces.parsers.DOMParser {

    public DOMParser() {
        try {
            setFeature("http://apache.org/xml/features/dom/defer-node-expansion", false);
            setProperty("http://apache.org/xml/properties/dom/document-class-name",
                    XMLDocument.class.getName());
        } catch (SAXException e) {
            throw new IllegalStateException(e);
        }
    }

    public XMLDocument getDocument() {
        return (XMLDocument) super.getDocument();
    }
}
