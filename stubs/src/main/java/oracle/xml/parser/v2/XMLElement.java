package oracle.xml.parser.v2;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.ElementNSImpl;

/**
 * Stand-in for the XML parser's element class: a namespace-aware Xerces element, created by
 * XMLDocument.
 */
public class XMLElement extends ElementNSImpl {

    protected XMLElement(CoreDocumentImpl ownerDocument, String namespaceURI, String qualifiedName) {
        super(ownerDocument, namespaceURI, qualifiedName);
    }
}
