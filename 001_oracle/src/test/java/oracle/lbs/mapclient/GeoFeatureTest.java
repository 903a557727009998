/*
 * Checks GeoFeature's XML output and its Java serialization. A shared point fixture sets nearly
 * every option and puts markup characters in its id and label, so escaping, optional attributes
 * and coordinate text can be matched as substrings of toXMLString. Well-formedness is checked by
 * parsing three outputs together under one root.
 */
package oracle.lbs.mapclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.xml.sax.InputSource;

class GeoFeatureTest
{
  private static GeoFeature point()
  {
    GeoFeature f = new GeoFeature(1, 2);
    f.setID("p&1");
    f.setSrid(8307);
    f.setRenderStyleName("M.STAR");
    f.setLabel("a<b&\"c'>");
    f.setLabelStyleName("T.NAME");
    f.setMarkerStyleSize(12);
    f.setMarkerOrientation(0.5, 0, 0);
    f.setRadius(new double[] {5, 10});
    f.setAttrs(new Object[] {"A", 3});
    return f;
  }

  @Test
  void writesPointLineAndPolygonAsWellFormedXml() throws Exception
  {
    GeoFeature line = new GeoFeature();
    line.setLineString(new double[] {1, 2, 3, 4});
    line.setAttrs(new Object[] {null, "B"});
    GeoFeature polygon = new GeoFeature();
    polygon.setPolygon(new double[][] {{0, 0, 4, 0, 0, 4, 0, 0}, {1, 1, 2, 1, 1, 2, 1, 1}});
    polygon.setSrid(8307);
    String p = point().toXMLString();
    String l = line.toXMLString();
    String g = polygon.toXMLString();

    assertTrue(p.contains("label=\"a&lt;b&amp;&quot;c&apos;&gt;\""));
    assertTrue(p.contains("text_style=\"T.NAME\"") && p.contains("marker_size=\"12\""));
    // Radius values and attribute values are each joined with commas, and the doubles print in
    // Java's form, as in 5.0,10.0.
    assertTrue(p.contains("radius=\"5.0,10.0\"") && p.contains("attribute_values=\"A,3\""));
    assertTrue(p.contains("orient_x=\"0.5\"") && p.contains("id=\"p&amp;1\""));
    assertTrue(p.contains("<Point srsName=\"sdo:8307\">\n        <coordinates>1.0,2.0</coordinates>"));
    // With no render style set, the attribute still appears with the text "null", and a line
    // without an SRID gets no srsName.
    assertTrue(l.contains("render_style=\"null\"") && l.contains("<LineString>\n"));
    // Each coordinate pair is followed by a space, trailing one included, and a null attribute
    // value becomes an empty entry, so {null, "B"} gives ",B".
    assertTrue(l.contains("1.0,2.0 3.0,4.0 \n") && l.contains("attribute_values=\",B\""));
    assertTrue(g.contains("<Polygon srsName=\"sdo:8307\">"));
    assertTrue(g.contains("<outerBoundaryIs>\n         <LinearRing>\n         <coordinates>\n0.0,0.0 4.0,0.0 0.0,4.0 0.0,0.0 \n"));
    // The coordinates tag is indented by nine spaces in the outer ring and eight in the inner
    // ring, so any whitespace change breaks these matches.
    assertTrue(g.contains("<innerBoundaryIs>\n         <LinearRing>\n        <coordinates>\n1.0,1.0 2.0,1.0 1.0,2.0 1.0,1.0 \n"));
    // Parsing the three fragments under one <r> root fails the test on any unescaped character or
    // unbalanced tag.
    DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new InputSource(new StringReader("<r>" + p + l + g + "</r>")));
  }

  @Test
  void leavesOutEmptyOptionalAttributes()
  {
    GeoFeature f = new GeoFeature();
    f.setPolygon(new double[][] {{0, 0, 1, 0, 0, 1, 0, 0}});
    f.setLabel("");
    f.setMarkerOrientation(1, 1, 1);
    f.setSelectableInSVG(true);
    String xml = f.toXMLString();
    // An empty label is left out like an unset one, and the orientation is missing while the
    // geometry is a polygon.
    assertFalse(xml.contains("label=") || xml.contains("marker_size") || xml.contains("orient_x"));
    assertFalse(xml.contains("selectable_in_svg") || xml.contains("innerBoundaryIs"));

    f.setID(7);
    // selectable_in_svg appears only once the feature has an ID.
    assertTrue(f.toXMLString().contains("selectable_in_svg=\"true\""));
    f.setCenter(3, 4);
    // setCenter replaces the polygon with a point that has no srsName, and the earlier orientation
    // now shows up.
    assertTrue(f.toXMLString().contains("<Point>") && f.toXMLString().contains("orient_z=\"1.0\""));
  }

  @Test
  void survivesSerialization() throws Exception
  {
    GeoFeature f = point();
    f.setHiddenInfo("info");
    f.setSelectableInSVG(true);
    f.setLabelAlwaysOn(true);
    f.setOnClick("go()");
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes))
    {
      out.writeObject(f);
    }
    GeoFeature back = (GeoFeature) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    // Only what toXMLString writes is compared after the round trip.
    assertEquals(f.toXMLString(), back.toXMLString());
  }
}
