package oracle.spatial.elocation.util;

import javax.xml.namespace.QName;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * DOM helpers: adding children and attributes, and selecting nodes by XPath.
 */
public class XMLUtil
{
  // Appends a new child element, with a text node when text is not null, and returns it.
  public static Element addChild(Element parent, String name, String text)
  {
    // Created by the parent's own document, since DOM refuses to append a node from another
    // document.
    Element child = parent.getOwnerDocument().createElement(name);
    // Null text gives an empty element.
    if (text != null)
      child.appendChild(parent.getOwnerDocument().createTextNode(text));
    parent.appendChild(child);
    return child;
  }

  // A null value is left out.
  public static void addAttribute(Element element, String name, String value)
  {
    // Optional values are thus omitted rather than written as "null".
    if (value != null)
      element.setAttribute(name, value);
  }

  // The first node the path selects from the given node, or null.
  public static Node getFirstNode(Node node, String xpath)
  {
    return (Node)evaluate(node, xpath, XPathConstants.NODE);
  }

  // All nodes the path selects from the given node; empty when none.
  public static NodeList getAllNodes(Node node, String xpath)
  {
    return (NodeList)evaluate(node, xpath, XPathConstants.NODESET);
  }

  private static Object evaluate(Node node, String xpath, QName type)
  {
    try {
      // A new XPath is built on each call; none is cached or shared.
      return XPathFactory.newInstance().newXPath().evaluate(xpath, node, type);
    } catch (XPathExpressionException e) {
      // A bad path is turned into an unchecked exception, so callers need not catch it.
      throw new IllegalArgumentException("Invalid XPath: " + xpath, e);
    }
  }
}
