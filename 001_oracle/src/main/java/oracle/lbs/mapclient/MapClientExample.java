/*
 * Builds a sample point, line string and polygon GeoFeature, a theme style and an area style, then
 * prints the XML of each to standard output; the arguments are not read. The point uses the label,
 * marker and attribute setters, and the polygon has a ring with a hole.
 */
package oracle.lbs.mapclient;

import java.awt.Color;

import oracle.mapviewer.share.ThemeStyleInfo;
import oracle.mapviewer.share.style.AreaStyleModel;

/**
 * Example: builds a point, a line-string and a polygon feature, a theme style and an area style,
 * and prints their XML.
 */
public class MapClientExample
{
  public static void main(String[] args)
  {
    GeoFeature point = new GeoFeature(-122.4, 37.8);
    point.setID("p1");
    point.setSrid(8307);
    point.setRenderStyleName("M.STAR");
    point.setLabel("Fisherman's Wharf");
    point.setLabelStyleName("T.CITY NAME");
    point.setMarkerStyleSize(12);
    point.setMarkerOrientation(0.5, 0.5, 0);
    point.setAttrs(new Object[] {"pier", 39});

    GeoFeature line = new GeoFeature();
    line.setLineString(new double[] {-122.4, 37.8, -122.3, 37.9});
    line.setRenderStyleName("L.MAJOR STREET");

    GeoFeature polygon = new GeoFeature();
    // The first ring becomes the outer boundary and the second an inner one, and each ring closes
    // by repeating its starting x,y pair.
    polygon.setPolygon(new double[][] {{0, 0, 10, 0, 10, 10, 0, 0}, {2, 2, 4, 2, 4, 4, 2, 2}});
    polygon.setRenderStyleName("C.PARK");
    polygon.setRadius(new double[] {5, 10});

    ThemeStyleInfo style = new ThemeStyleInfo("C.PARK");
    style.setType("AREA");
    style.setDescription("Parks & gardens");
    style.setRendering(true);

    AreaStyleModel area = new AreaStyleModel();
    // The alpha of 128 is kept: the style XML writes it as a separate stroke-opacity next to the
    // #RRGGBB color.
    area.setBorderColor(new Color(0, 0, 255, 128));
    area.setBorderWidth(2.5f);
    area.setFillColor(Color.GREEN);

    System.out.println(point.toXMLString() + line.toXMLString() + polygon.toXMLString());
    System.out.println(style.toXMLString());
    System.out.println(area.toXMLString());
  }
}
