/*
 * Runs two demos in turn. It unmarshals a RouteRequest with JAXB from the file named by args[0],
 * has it fill a new route_request root and prints that document indented. Then it parses the
 * router reply named by args[1], selects each /route_response/route/segment element, wraps it in a
 * Segment and marshals it. Both arguments are required, and args[1] is read only after the first
 * document has been printed.
 */
package oracle.spatial.elocation.ws;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.spatial.elocation.util.XMLUtil;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Example: reads a RouteRequest XML file (first argument) and prints it as the router's
 * route_request XML, then prints each route segment of a router reply file (second argument).
 */
public class RouteExample
{
  public static void main(String[] args)
    throws Exception
  {
    RouteRequest request = (RouteRequest)JAXBContext.newInstance(RouteRequest.class).createUnmarshaller().unmarshal(new File(args[0]));
    XMLDocument document = new XMLDocument();
    Element routeRequest = document.createElement("route_request");
    document.appendChild(routeRequest);
    request.createXMLChild(routeRequest);
    Transformer transformer = TransformerFactory.newInstance().newTransformer();
    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
    transformer.transform(new DOMSource(document), new StreamResult(System.out));

    DOMParser parser = new DOMParser();
    parser.parse(new File(args[1]).toURI().toString());
    NodeList segments = XMLUtil.getAllNodes(parser.getDocument(), "/route_response/route/segment");
    Marshaller marshaller = JAXBContext.newInstance(Segment.class).createMarshaller();
    marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
    // The fragment setting leaves out the XML declaration, so the marshalled segments follow one
    // another on the same stream.
    marshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
    for (int i = 0; i < segments.getLength(); i++)
      marshaller.marshal(new Segment((XMLElement)segments.item(i)), System.out);
  }
}
