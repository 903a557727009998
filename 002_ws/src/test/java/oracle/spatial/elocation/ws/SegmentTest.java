/*
 * Checks that Segment reads a router segment element, nested segments included, and that JAXB
 * writes it back out. The parse helper runs the DOMParser over a string and hands the root element
 * to the Segment constructor. One test traces every value and the exact marshalled text, and the
 * other shows which values an element with no known content leaves at their defaults.
 */
package oracle.spatial.elocation.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLElement;

import org.junit.jupiter.api.Test;
import org.xml.sax.InputSource;

class SegmentTest
{
  private static Segment parse(String xml)
    throws Exception
  {
    DOMParser parser = new DOMParser();
    parser.parse(new InputSource(new StringReader(xml)));
    return new Segment((XMLElement)parser.getDocument().getDocumentElement());
  }

  @Test
  void readsNestedSegmentsAndWritesThemWithJaxb()
    throws Exception
  {
    Segment s = parse("<segment sequence=\"3\" instruction=\"Turn &quot;left&quot;\" distance=\"1.5\" time=\"2.25\">"
        + "<segment_geometry><LineString><coordinates>1,2 3,4</coordinates></LineString></segment_geometry>"
        + "<segment sequence=\"1\"><segment sequence=\"9\"/></segment><segment sequence=\"2\"/></segment>");
    assertEquals(3, s.getSequence());
    // The &quot; entities in the instruction attribute are decoded to plain quotes before Segment
    // reads them.
    assertEquals("Turn \"left\"", s.getInstruction());
    assertEquals(1.5f, s.getDistance());
    assertEquals(2.25f, s.getTime());
    assertEquals("1,2 3,4", s.getCoordinatesString());
    // Only direct child segments are collected, so sequence 9 sits one level down under sequence
    // 1, not beside it.
    assertEquals(2, s.getSegments().size());
    assertEquals(9, s.getSegments().get(0).getSegments().get(0).getSequence());
    assertEquals(2, s.getSegments().get(1).getSequence());

    StringWriter out = new StringWriter();
    JAXBContext.newInstance(Segment.class).createMarshaller().marshal(s, out);
    // Child segments leave out their unset instruction and coordinates but still write distance
    // and time as 0.0, because those values default to zero rather than null.
    assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
        + "<ns2:Segment xmlns:ns2=\"http://elocation.oracle.com/elocation/wsdl\"><sequence>3</sequence><instruction>Turn \"left\"</instruction>"
        + "<distance>1.5</distance><time>2.25</time><coordinatesString>1,2 3,4</coordinatesString>"
        + "<segments><sequence>1</sequence><distance>0.0</distance><time>0.0</time>"
        + "<segments><sequence>9</sequence><distance>0.0</distance><time>0.0</time></segments></segments>"
        + "<segments><sequence>2</sequence><distance>0.0</distance><time>0.0</time></segments></ns2:Segment>", out.toString());
  }

  @Test
  void leavesMissingValuesAtTheirDefaults()
    throws Exception
  {
    Segment s = parse("<segment><other/></segment>");
    assertEquals(0, s.getSequence());
    assertNull(s.getInstruction());
    assertEquals(0f, s.getDistance());
    assertNull(s.getCoordinatesString());
    // With no child segment elements, the list stays null rather than empty, so callers must check
    // for null before iterating.
    assertNull(s.getSegments());
  }
}
