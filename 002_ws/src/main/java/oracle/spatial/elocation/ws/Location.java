/*
 * Holds one coordinate location, filled by JAXB through its fields, and adds it as an
 * input_location child of a parent the caller gives. A missing longitude or latitude throws
 * LBSException before anything is appended, and a null id is simply left out.
 */
package oracle.spatial.elocation.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.spatial.elocation.common.LBSException;
import oracle.spatial.elocation.util.XMLUtil;

import org.w3c.dom.Element;

/**
 * A location given by its longitude and latitude.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Location
{
  private String id;
  private Double longitude;
  private Double latitude;
  private boolean startLocation;
  private boolean endLocation;

  public boolean isStartLocation()
  {
    return this.startLocation;
  }

  public boolean isEndLocation()
  {
    return this.endLocation;
  }

  // Writes <input_location id=".." longitude=".." latitude=".."/> into the given element.
  public Element createXMLChild(Element element)
    throws LBSException
  {
    if (this.longitude == null || this.latitude == null)
      throw new LBSException("Location " + this.id + " has no longitude or latitude.");
    Element input = XMLUtil.addChild(element, "input_location", null);
    XMLUtil.addAttribute(input, "id", this.id);
    XMLUtil.addAttribute(input, "longitude", this.longitude.toString());
    XMLUtil.addAttribute(input, "latitude", this.latitude.toString());
    // Returns the parent rather than the new child, so callers can keep appending to it.
    return element;
  }
}
