package oracle.spatial.elocation.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.spatial.elocation.common.LBSException;
import oracle.spatial.elocation.util.XMLUtil;

import org.w3c.dom.Element;

/**
 * A location already geocoded to a network edge, a percent along it and a side.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class PreGeocodedLocation
{
  private String id;
  private Long edgeId;
  private Double percent;
  private String side;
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

  // Writes <pre_geocoded_location id=".."> with edge_id, percent and side children into the given
  // element.
  public Element createXMLChild(Element element)
    throws LBSException
  {
    // Edge id and percent are required; side is optional.
    if (this.edgeId == null || this.percent == null)
      throw new LBSException("Pre-geocoded location " + this.id + " has no edge id or percent.");
    // Unlike input_location, the values go in child elements, not attributes.
    Element location = XMLUtil.addChild(element, "pre_geocoded_location", null);
    XMLUtil.addAttribute(location, "id", this.id);
    XMLUtil.addChild(location, "edge_id", this.edgeId.toString());
    // Written via Double.toString, so a percent of 0 is written "0.0".
    XMLUtil.addChild(location, "percent", this.percent.toString());
    // An unset side leaves the element out.
    if (this.side != null)
      XMLUtil.addChild(location, "side", this.side);
    return element;
  }
}
