/*
 * Holds one map feature and writes it out in two ways. A feature is either a point center or a
 * line string or polygon coordinate set, with style names, label, marker size, orientation, ID,
 * radius and attribute values attached. The (x,y) constructor and setCenter make it a point, while
 * setLineString and setPolygon switch geomType and zero the center. toXMLString emits a geoFeature
 * element whose optional attributes appear only when set, followed by a Point, LineString or
 * Polygon block chosen by geomType. writeObject and readObject stream every instance field in one
 * fixed order.
 */
package oracle.lbs.mapclient;

import java.awt.geom.Point2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * GeoFeature objects represent generic features that consist of a geometry
 * (point, line string or polygon), a rendering style name, an optional ID,
 * an optional label with its text style, a marker size and a set of attribute values.
 * A feature can write itself out as a geoFeature XML element.
 */
class GeoFeature implements Serializable
{
  /**
   * Kept fixed so streamed instances still deserialize; the actual stream layout is set by the
   * custom writeObject/readObject pair below.
   */
  static final long serialVersionUID = 1308025278521145831L;
  
  /**
   * May be any object; getID and the XML id attribute use its toString(), so Integer 42 becomes
   * "42".
   */
  private Object id;
  /**
   * Zero or negative leaves srsName off the geometry tag; a positive value such as 5 gives
   * srsName="sdo:5".
   */
  private int srid = 0;
  private String label = null;
  private String labelStyleName = null;
  private String renderStyleName = null;
  /**
   * Written as marker_size only when greater than zero.
   */
  private int markerStyleSize = 0;
  /**
   * Entries are comma-joined into the radius attribute, so {10.0, 20.0} gives radius="10.0,20.0";
   * null or empty leaves it out.
   */
  private double[] radius = null;
  
  // geometry center point 
  private double cx; 
  /**
   * The center matters only for points; setLineString and setPolygon reset both cx and cy to 0.
   */
  private double cy;
  
  // 1 = point, 2 = line string, 3 = polygon
  private int geomType;
  
  /**
   * Row 0 holds the line or outer ring and later rows hold polygon inner rings, each as flat x,y
   * pairs such as {x1,y1,x2,y2}. setCenter sets it to null.
   */
  private double[][] coords;
  
  // geometry attribute values 
  Object[] attrs = null;
  
  // flag to indicate if label should always be displayed 
  private boolean forcedLabeling = false; 
  
  private double orient_x = 0; // orientation about the x-axis (only written for point features)
  private double orient_y = 0; // orientation about the y-axis (only written for point features)
  private double orient_z = 0; // orientation about the z-axis (only written for point features)
  
  private boolean selectableInSVG = false;
  
  private String hiddenInfo = null;
  private String onClick = null;
  
  /**
   * Leaves geomType at 0, which toXMLString writes with no geometry block until a setter picks
   * one.
   */
  public GeoFeature() 
  { 
  }
  
  /**
   * Makes a point feature; coords stays null, so toXMLString writes this center as the point.
   */
  public GeoFeature(double x, double y) 
  {
    cx = x;
    cy = y;
    geomType = 1;
  }
  
  /**
   * Wraps the single flat x,y array as coords[0], which is the row toXMLString reads for a line;
   * the array itself is stored, not copied.
   */
  public void setLineString(double[] coords)
  {
    geomType = 2;
    cx = 0.;
    cy = 0.;
    this.coords = new double[1][];
    this.coords[0] = coords;
  }
  
  /**
   * Stores coords as given: row 0 is the outer ring, and each later row is an inner ring that may
   * be null.
   */
  public void setPolygon(double[][] coords)
  {
    geomType = 3;
    cx = 0.;
    cy = 0.;
    this.coords = coords;
  }
  
  public Point2D getCenterAsPoint2D()
  {
    return new Point2D.Double(cx, cy);
  }
  
  double getCenterX()
  {
    return cx;
  }
  
  double getCenterY()
  {
    return cy;
  }
  
  public int getGeomType() 
  {
    return geomType;
  }
  
  /**
   * Changes only the type code and leaves coords and center alone; toXMLString reads coords[0] for
   * types 2 and 3.
   */
  public void setGeomType(int t)
  {
    geomType = t;
  }
  
  public int getSrid() 
  {
    return srid;
  }

  public void setSrid(int s) 
  {
    srid = s;
  }
  
  /**
   * Stored for any geometry, but toXMLString writes it only for points with at least one non-zero
   * component.
   */
  public void setMarkerOrientation(double x, double y, double z)
  {
    orient_x = x;
    orient_y = y;
    orient_z = z;
  }
  
  public double getOrientationX()
  {
    return orient_x;
  }
  
  public double getOrientationY()
  {
    return orient_y;
  }

  public double getOrientationZ()
  {
    return orient_z;
  }
  
  public double[][] getCoordinates()
  {
    return coords;
  }
  
  public Object[] getAttrs()
  {
    return attrs;
  }
  
  public void setAttrs(Object[] as)
  {
    attrs = as;
  }
  
  public String getID() 
  {
    return (id == null ? null : id.toString());
  }

  public void setID(Object i)
  {
    id = i;
  }

  public String getRenderStyleName() 
  {
    return renderStyleName;
  }

  public void setRenderStyleName(String rs) 
  {
    renderStyleName = rs;
  }

  public String getLabel() 
  {
    return label;
  }

  public void setLabel(String l) 
  {
    label = l;
  }

  public String getLabelStyleName() 
  {
    return labelStyleName;
  }

  public void setLabelStyleName(String ls) 
  {
    labelStyleName = ls;
  }

  public int getMarkerStyleSize() 
  {
    return markerStyleSize;
  }

  public void setMarkerStyleSize(int mss)
  {
    markerStyleSize = mss;
  }

  /**
   * Turns the feature into a point and drops coords, because the point branch of toXMLString
   * writes the center only when coords is null or empty.
   */
  public void setCenter(double x, double y)
  {
    cx = x;
    cy = y;
    geomType = 1;
    coords = null;
  }
  
  public double[] getRadius()
  {
    return radius;
  }

  public void setRadius(double[] r)
  {
    radius = r;
  }

  /**
   * When true, toXMLString adds label_always_on="true".
   */
  public void setLabelAlwaysOn(boolean lao)
  {
    forcedLabeling = lao;
  }
  
  public boolean labelAlwaysOn()
  {
    return forcedLabeling;
  }
  
  public void setHiddenInfo(String info)
  {
    hiddenInfo = info; 
  }
  
  public String getHiddenInfo() 
  {
    return hiddenInfo;
  }

  public void setSelectableInSVG(boolean selectable)
  {
    selectableInSVG = selectable;
  }
  
  public boolean selectableInSVG()
  {
    return selectableInSVG;
  }
  
  public void setOnClick(String oc)
  {
    onClick = oc;
  }
  
  public String getOnClick()
  {
    return onClick;
  }

  /**
   * Debug text only; it leaves out geomType, coords, attrs, hiddenInfo, onClick and both boolean
   * flags.
   */
  public String toString() 
  {
    StringBuffer sb = new StringBuffer(128);
    sb.append("GeoFeature:\n");
    sb.append("  id="+id);
    sb.append("\n  srid="+srid);
    sb.append("\n  label="+label);
    sb.append("\n  labelStyleName="+labelStyleName);
    sb.append("\n  renderStyleName="+renderStyleName);
    sb.append("\n  markerStyleSize="+markerStyleSize);
    sb.append("\n  radius="+radius);
    sb.append("\n  x="+cx+", y="+cy);
    sb.append("\n  orient_x="+orient_x+", orient_y="+orient_y+", orient_z="+orient_z);
    return sb.toString();
  }
  
  /**
   * Writes the fields in a fixed order that readObject reads back one for one. Adding or
   * reordering a field means changing both methods together, and streams written earlier then no
   * longer match.
   */
  private void writeObject(ObjectOutputStream out) throws IOException 
  {
    out.writeObject(id);
    out.writeInt(srid);
    out.writeObject(label);
    out.writeObject(labelStyleName);
    out.writeObject(renderStyleName);
    out.writeInt(markerStyleSize);
    out.writeObject(radius);
    out.writeDouble(cx);
    out.writeDouble(cy);
    out.writeInt(geomType);
    out.writeObject(coords);
    out.writeDouble(orient_x);
    out.writeDouble(orient_y);
    out.writeDouble(orient_z);
    out.writeObject(attrs);
    out.writeObject(hiddenInfo);
    out.writeBoolean(selectableInSVG);
    out.writeBoolean(forcedLabeling);
    out.writeObject(onClick);
  }
  
  /**
   * Reads and casts each value in the same order writeObject used; reading in any other order can
   * fail with a cast or stream error or fill fields with wrong values.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    id = in.readObject();
    srid = in.readInt();
    label = (String) in.readObject();
    labelStyleName = (String) in.readObject();
    renderStyleName = (String) in.readObject();
    markerStyleSize = in.readInt();
    radius = (double[]) in.readObject();
    cx = in.readDouble();
    cy = in.readDouble();
    geomType = in.readInt();
    coords = (double[][]) in.readObject();
    orient_x = in.readDouble();
    orient_y = in.readDouble();
    orient_z = in.readDouble();
    attrs = (Object[]) in.readObject();
    hiddenInfo = (String) in.readObject();
    selectableInSVG = in.readBoolean();
    forcedLabeling = in.readBoolean();
    onClick = (String) in.readObject();
  }
  
  /**
   * Starts a 512-char buffer and delegates to the StringBuffer overload.
   */
  public String toXMLString()
  {
    StringBuffer sb = new StringBuffer(512);
    toXMLString(sb);
    return sb.toString();
  }
  
  /**
   * Appends to the caller's buffer rather than returning a string. render_style is always written,
   * the other attributes only when set, and every string value goes through escapeAttr.
   */
  public void toXMLString(StringBuffer header)
  {
    header.append("  <geoFeature\n     render_style=\"" + escapeAttr(getRenderStyleName()) +"\"\n");
  
    double[] radius = getRadius();
    if( radius != null && radius.length>0 ) {
      header.append("     radius=\"");
      for(int j=0;j<radius.length;j++) {
        if( j>0 ) header.append(",");
        header.append( radius[j] );
      }
      header.append("\"\n");
    }
    String label = getLabel();
    if( label != null && label.length()>0 ) {
      header.append("     label=\"" + escapeAttr(label) + "\"\n");
    }
    
    String labelStyleName = getLabelStyleName();
    if( labelStyleName != null && labelStyleName.length()>0 ) {
      header.append("     text_style=\"" + escapeAttr(labelStyleName) + "\"\n");
    }
    
    if( forcedLabeling ) {
      header.append("     label_always_on=\"true\"\n");
    }
    
    if( getMarkerStyleSize() > 0) {
      header.append("     marker_size=\"" + getMarkerStyleSize() + "\"\n");
    }
    
    
    // Each value is escaped and comma-joined, e.g. {"A", 3} gives attribute_values="A,3"; a null
    // value is left empty. An empty array writes an empty attribute.
    if (attrs != null)
    {
      header.append("   attribute_values=\"");
      for (int i = 0; i < attrs.length; i++)
      {
          if (i > 0) header.append(",");
          header.append(attrs[i] == null ? "" : escapeAttr(attrs[i].toString()));
      }
      header.append("\"");
    }
    
    // All three orientations are written once any one is non-zero, so (0,0,90) writes
    // orient_x="0.0", orient_y="0.0" and orient_z="90.0".
    if( geomType == 1 &&
      (orient_x != 0 || orient_y != 0 || orient_z != 0 )){
      header.append("     orient_x=\"" + getOrientationX() + "\"\n");
      header.append("     orient_y=\"" + getOrientationY() + "\"\n");
      header.append("     orient_z=\"" + getOrientationZ() + "\"\n");   
    }
  
    if (id != null) {
      header.append("     id=\"" + escapeAttr(id.toString()) + "\"\n");
    }
    
    if (hiddenInfo != null) {
      header.append("     hidden_info=\"" + escapeAttr(hiddenInfo) + "\"\n");
    }
    
    if (selectableInSVG && (id != null))	// can only select features with an ID
      header.append("     selectable_in_svg=\"" + selectableInSVG + "\"\n"); 
    
    if(onClick != null)
      header.append("     onclick=\"" + escapeAttr(onClick) + "\"\n");
    
    header.append("  >\n");
    
    // geomType values other than 1 to 3, such as 0 from the no-arg constructor, write no
    // geometricProperty at all.
    switch (geomType) {
      case 1: // point
        // The center is written only when coords is null or empty, which is the state the (x,y)
        // constructor and setCenter leave.
        if( coords == null || coords.length==0) 
        {
          Point2D cpt = getCenterAsPoint2D();
          String ptag = (srid<=0) ? "<Point>\n" : "<Point srsName=\"sdo:"+srid+"\">\n";
          header.append(
            "    <geometricProperty>\n" +
            "      " + ptag + 
            "        <coordinates>" + cpt.getX() + "," + cpt.getY()+"</coordinates>\n" +
            "      </Point>\n" +
            "    </geometricProperty>\n");
        }
        break;
      
      case 2: // line string
      {
        double[] line = coords[0];
        String ltag = (srid<=0) ? "<LineString>\n" : "<LineString srsName=\"sdo:"+srid+"\">\n";
        header.append(
          "    <geometricProperty>\n"+
          "       " + ltag + 
          "         <coordinates>\n"
        );
        for(int i=0;i<line.length;i++) {
          // Only row 0 is read. Even indexes (x) get a comma unless they are last, and odd indexes
          // (y) get a space, so {1,2,3,4} gives "1.0,2.0 3.0,4.0 " and {1,2,3} gives "1.0,2.0 3.0
          // ".
          header.append( line[i]+((i%2)==0 && i<line.length-1 ? "," : " "));
        }
        header.append("\n" + 
          "        </coordinates>\n" + 
          "       </LineString>\n" +
          "    </geometricProperty>\n");
        break;
      }
      
      case 3: // polygon
      {
        String polytag = (srid<=0) ? "<Polygon>\n" : "<Polygon srsName=\"sdo:"+srid+"\">\n";
        double[] outer = coords[0];
        header.append(
          "    <geometricProperty>\n" + 
          "       " + polytag + 
          "       <outerBoundaryIs>\n" +
          "         <LinearRing>\n" + 
          "         <coordinates>\n");
        for(int i=0;i<outer.length;i++) {
          header.append(outer[i]+((i%2)==0 && i<outer.length-1 ? "," : " "));
        }
        header.append("\n" +
          "        </coordinates>\n" + 
          "\n" + 
          "        </LinearRing>\n" + 
          "       </outerBoundaryIs>\n");
        
        // Rows from index 1 on become innerBoundaryIs rings; a null row writes an empty
        // coordinates element.
        for(int i=1;i<coords.length;i++) {
          header.append(
            "      <innerBoundaryIs>\n" + 
            "         <LinearRing>\n" + 
            "        <coordinates>\n");
          double[] inner = coords[i];
          if( inner != null ) {
            for(int k=0;k<inner.length;k++) {
              header.append(inner[k]+((k%2)==0 && k<inner.length-1 ? "," : " "));
            }
          }
          header.append("\n" +
            "        </coordinates>\n" + 
            "\n" + 
            "        </LinearRing>\n" + 
            "       </innerBoundaryIs>\n");
        }
        header.append(
            "     </Polygon>\n"+
            "    </geometricProperty>\n");
        break;
      }
    }
    header.append("  </geoFeature>\n");
  }

  /**
   * Escapes the five XML special characters for use inside a double-quoted attribute, e.g. a<b&"c"
   * becomes a&lt;b&amp;&quot;c&quot;. Null input returns null.
   */
  private static String escapeAttr(String s)
  {
    if (s == null) return null;
    StringBuffer out = new StringBuffer(s.length() + 16);
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': out.append("&amp;"); break;
        case '<': out.append("&lt;"); break;
        case '>': out.append("&gt;"); break;
        case '"': out.append("&quot;"); break;
        case '\'': out.append("&apos;"); break;
        default: out.append(c);
      }
    }
    return out.toString();
  }

}
