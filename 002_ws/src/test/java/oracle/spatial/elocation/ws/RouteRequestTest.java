/*
 * Checks how a RouteRequest read by JAXB becomes router XML. The render helper wraps the given
 * options and location elements in a namespaced RouteRequest, unmarshals it, has it fill a
 * route_request root in a new DOM document and serializes that document without a declaration, so
 * each test can compare the whole output. The tests cover option attributes, the truck-only
 * attributes, how the start and end flags choose the wrapping element, and which location failures
 * come back as router error XML.
 */
package oracle.spatial.elocation.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.spatial.elocation.common.LBSException;
import oracle.xml.parser.v2.XMLDocument;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

class RouteRequestTest
{
  private static String render(String options, String locations)
    throws Exception
  {
    // Only the root element is qualified with the service namespace; options and the location
    // elements stay unqualified.
    RouteRequest request = (RouteRequest)JAXBContext.newInstance(RouteRequest.class).createUnmarshaller().unmarshal(new StringReader(
        "<w:RouteRequest xmlns:w=\"http://elocation.oracle.com/elocation/wsdl\"><options>" + options + "</options>" + locations + "</w:RouteRequest>"));
    XMLDocument document = new XMLDocument();
    Element element = document.createElement("route_request");
    document.appendChild(element);
    // createXMLChild returns the same parent element it was given.
    assertEquals(element, request.createXMLChild(element));
    Transformer transformer = TransformerFactory.newInstance().newTransformer();
    // Without the declaration, the expected text can start directly at the route_request tag.
    transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
    StringWriter out = new StringWriter();
    transformer.transform(new DOMSource(document), new StreamResult(out));
    return out.toString();
  }

  @Test
  void rendersReadRequestAsRouterXml()
    throws Exception
  {
    String xml = render("<id>7</id><optimizeRoute>false</optimizeRoute><truckType>truck</truckType><truckWeight>12.5</truckWeight>",
        "<PreGeocodedLocation><id>a</id><edgeId>99</edgeId><percent>0.25</percent><startLocation>true</startLocation></PreGeocodedLocation>"
        + "<Location><id>b</id><longitude>-71.5</longitude><latitude>42.0</latitude></Location>"
        + "<FreeStyleLocation><country>US</country><addressLines>1 Main St</addressLines><addressLines>Boston</addressLines><endLocation>true</endLocation></FreeStyleLocation>");
    // Options become snake_case attributes, so optimizeRoute false turns into
    // optimize_route="false". A startLocation flag puts the pre-geocoded location under
    // start_location, and the unflagged one goes under location. Latitude comes before longitude
    // here even though Location sets longitude first, so this match depends on the attribute order
    // of the DOM and the transformer.
    assertEquals("<route_request id=\"7\" optimize_route=\"false\" truck_type=\"truck\" truck_weight=\"12.5\">"
        + "<start_location><pre_geocoded_location id=\"a\"><edge_id>99</edge_id><percent>0.25</percent></pre_geocoded_location></start_location>"
        + "<location><input_location id=\"b\" latitude=\"42.0\" longitude=\"-71.5\"/></location>"
        + "<end_location><input_location><input_address><unformatted country=\"US\"><address_line value=\"1 Main St\"/><address_line value=\"Boston\"/>"
        + "</unformatted></input_address></input_location></end_location></route_request>", xml);
  }

  @Test
  void writesTruckAttributesOnlyForTruckTypeTruck()
    throws Exception
  {
    // truck_type and truck_height are both missing because "Truck" differs in case from "truck",
    // while vehicle_type is still written.
    assertEquals("<route_request vehicle_type=\"auto\"><location><pre_geocoded_location><edge_id>1</edge_id><percent>0.5</percent></pre_geocoded_location></location></route_request>",
        render("<vehicleType>auto</vehicleType><truckType>Truck</truckType><truckHeight>4.0</truckHeight>",
            "<PreGeocodedLocation><edgeId>1</edgeId><percent>0.5</percent></PreGeocodedLocation>"));
  }

  @Test
  void namesEachLocationKindStartBeforeEnd()
    throws Exception
  {
    String xml = render("", "<Location><longitude>1</longitude><latitude>2</latitude><startLocation>true</startLocation><endLocation>true</endLocation></Location>"
        + "<FreeStyleLocation><addressLines>x</addressLines><startLocation>true</startLocation><endLocation>true</endLocation></FreeStyleLocation>"
        + "<PreGeocodedLocation><edgeId>1</edgeId><percent>0</percent><side>R</side><endLocation>true</endLocation></PreGeocodedLocation>");
    // A location flagged as both start and end goes under start_location. A percent of 0 prints as
    // 0.0 through Double's text form, and a given side becomes a child element of its own.
    assertEquals("<route_request><start_location><input_location latitude=\"2.0\" longitude=\"1.0\"/></start_location>"
        + "<start_location><input_location><input_address><unformatted><address_line value=\"x\"/></unformatted></input_address></input_location></start_location>"
        + "<end_location><pre_geocoded_location><edge_id>1</edge_id><percent>0.0</percent><side>R</side></pre_geocoded_location></end_location></route_request>", xml);
  }

  @Test
  void wrapsFreeStyleAndPreGeocodedFailuresOnly()
  {
    // Both wrapped failures must give this router_error text, which carries the request id 9 and
    // error_code 3.
    String error = "<route_response><router_error error_msg=\"Error processing route.\" id=\"9\" error_code=\"3\" ></router_error></route_response>";
    LBSException free = assertThrows(LBSException.class, () -> render("<id>9</id>", "<FreeStyleLocation><country>US</country></FreeStyleLocation>"));
    assertEquals(error, free.getMessage());
    // The wrapper keeps the original validation exception as its cause.
    assertInstanceOf(LBSException.class, free.getCause());
    LBSException pre = assertThrows(LBSException.class, () -> render("<id>9</id>", "<PreGeocodedLocation><edgeId>5</edgeId></PreGeocodedLocation>"));
    assertEquals(error, pre.getMessage());
    assertInstanceOf(LBSException.class, pre.getCause());
    LBSException plain = assertThrows(LBSException.class, () -> render("<id>9</id>", "<Location><longitude>1</longitude></Location>"));
    // A plain Location failure is passed through unwrapped, and its message reads "Location null"
    // because no id was given.
    assertNull(plain.getCause());
    assertEquals("Location null has no longitude or latitude.", plain.getMessage());
  }
}
