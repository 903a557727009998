package oracle.spatial.elocation.ws;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.spatial.elocation.common.LBSException;
import oracle.spatial.elocation.util.XMLUtil;

import org.w3c.dom.Element;

/**
 * A location given as unformatted address lines, to be geocoded by the router.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class FreeStyleLocation
{
  private String id;
  private String country;
  private List<String> addressLines;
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

  // Writes <input_location id=".."><input_address><unformatted country=".."> with one
  // <address_line value=".."/> per line, in order, into the given element.
  public Element createXMLChild(Element element)
    throws LBSException
  {
    // At least one address line is required; an unset id shows as "null" in the message.
    if (this.addressLines == null || this.addressLines.isEmpty())
      throw new LBSException("Free-style location " + this.id + " has no address line.");
    Element input = XMLUtil.addChild(element, "input_location", null);
    // An unset id or country leaves its attribute out.
    XMLUtil.addAttribute(input, "id", this.id);
    Element unformatted = XMLUtil.addChild(XMLUtil.addChild(input, "input_address", null), "unformatted", null);
    XMLUtil.addAttribute(unformatted, "country", this.country);
    // Lines keep their order; a null line yields an address_line without a value.
    for (String line : this.addressLines)
      XMLUtil.addAttribute(XMLUtil.addChild(unformatted, "address_line", null), "value", line);
    // Returns the given element, not the new child.
    return element;
  }
}
