/*
 * Turns a JAXB-bound route request into attributes and child elements of a DOM element. The
 * request holds route options and a mixed list of locations. createXMLChild copies each non-null
 * option onto the element as an attribute and adds truck limits only for the "truck" truck type.
 * It then walks the locations in list order, and each one writes itself into a start_location,
 * end_location or location child. Options and locations must both be set before createXMLChild is
 * called, because both are dereferenced without a check.
 */
package oracle.spatial.elocation.ws;

import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import oracle.spatial.elocation.common.LBSException;
import oracle.spatial.elocation.util.XMLUtil;

import org.w3c.dom.Element;

@XmlRootElement(name = "RouteRequest", namespace = "http://elocation.oracle.com/elocation/wsdl")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "routeRequest", propOrder = {"options", "locations"})
public class RouteRequest
{
  @XmlElement(required = true)
  private RouteOptions options;
  // The list may hold any mix of the three location classes. JAXB picks each element name from the
  // item's runtime type, and list order becomes the order of the children written out.
  @XmlElements({@XmlElement(name = "FreeStyleLocation", type = FreeStyleLocation.class), @XmlElement(name = "Location", type = Location.class), @XmlElement(name = "PreGeocodedLocation", type = PreGeocodedLocation.class)})
  private List locations;

  public RouteRequest()
  {
  }

  public void setOptions(RouteOptions options)
  {
    this.options = options;
  }

  public RouteOptions getOptions()
  {
    return this.options;
  }

  public void setLocations(List locations)
  {
    this.locations = locations;
  }

  // Fills in and returns the same element it was given; no new root element is created here.
  public Element createXMLChild(Element element)
    throws LBSException
  {
    // Every option goes through addNotNullAttribute, so an unset option leaves its attribute off
    // instead of writing an empty value. Boolean flags come out as "true" or "false" through
    // toString.
    addNotNullAttribute(element, "id", this.options.getId());
    addNotNullAttribute(element, "pre_geocoded_locations", this.options.isPreGeocodedLocations());
    addNotNullAttribute(element, "route_preference", this.options.getRoutePreference());
    addNotNullAttribute(element, "road_preference", this.options.getRoadPreference());
    addNotNullAttribute(element, "optimize_route", this.options.isOptimizeRoute());
    addNotNullAttribute(element, "route_type", this.options.getRouteType());
    addNotNullAttribute(element, "driving_directions_detail", this.options.getDrivingDirectionsDetail());
    addNotNullAttribute(element, "language", this.options.getLanguage());
    addNotNullAttribute(element, "distance_unit", this.options.getDistanceUnit());
    addNotNullAttribute(element, "length_unit", this.options.getLengthUnit());
    addNotNullAttribute(element, "time_unit", this.options.getTimeUnit());
    addNotNullAttribute(element, "weight_unit", this.options.getWeightUnit());
    addNotNullAttribute(element, "return_locations", this.options.isReturnLocations());
    addNotNullAttribute(element, "return_subroutes", this.options.isReturnSubroutes());
    addNotNullAttribute(element, "return_driving_directions", this.options.isReturnDrivingDirections());
    addNotNullAttribute(element, "return_hierarchical_directions", this.options.isReturnHierarchicalDirections());
    addNotNullAttribute(element, "return_route_geometry", this.options.isReturnRouteGeometry());
    addNotNullAttribute(element, "return_subroute_geometry", this.options.isReturnSubrouteGeometry());
    addNotNullAttribute(element, "return_segment_geometry", this.options.isReturnSegmentGeometry());
    addNotNullAttribute(element, "return_detailed_geometry", this.options.isReturnDetailedGeometry());
    addNotNullAttribute(element, "return_route_edge_ids", this.options.isReturnRouteEdgeIds());
    addNotNullAttribute(element, "return_subroute_edge_ids", this.options.isReturnSubrouteEdgeIds());
    addNotNullAttribute(element, "return_segment_edge_ids", this.options.isReturnSegmentEdgeIds());
    addNotNullAttribute(element, "vehicle_type", this.options.getVehicleType());

    // All six truck attributes are written only when the truck type equals "truck" exactly. Any
    // other value, including null or a different letter case, skips them all.
    if ("truck".equals(this.options.getTruckType()))
    {
      addNotNullAttribute(element, "truck_type", this.options.getTruckType());
      addNotNullAttribute(element, "truck_height", this.options.getTruckHeight());
      addNotNullAttribute(element, "truck_length", this.options.getTruckLength());
      addNotNullAttribute(element, "truck_per_axle_weight", this.options.getTruckPerAxleWeight());
      addNotNullAttribute(element, "truck_weight", this.options.getTruckWeight());
      addNotNullAttribute(element, "truck_width", this.options.getTruckWidth());
    }

    // Items that are none of the three location classes are skipped without any error.
    Iterator iterator = this.locations.iterator();
    while (iterator.hasNext()) {
      Object item = iterator.next();
      // An LBSException from a plain Location propagates unchanged, while the other two kinds are
      // rewrapped below.
      if (item instanceof Location) {
        Location location = (Location)item;
        // The start flag is tested before the end flag, so a location marked as both is written
        // only as start_location.
        if (location.isStartLocation())
        {
          location.createXMLChild(XMLUtil.addChild(element, "start_location", null)); } else {
          if (location.isEndLocation())
            location.createXMLChild(XMLUtil.addChild(element, "end_location", null));
          else
            location.createXMLChild(XMLUtil.addChild(element, "location", null));
        }
      } else if (item instanceof FreeStyleLocation) {
        try {
          FreeStyleLocation location = (FreeStyleLocation)item;
          if (location.isStartLocation())
          {
            location.createXMLChild(XMLUtil.addChild(element, "start_location", null)); } else {
            if (location.isEndLocation())
              location.createXMLChild(XMLUtil.addChild(element, "end_location", null));
            else
              location.createXMLChild(XMLUtil.addChild(element, "location", null));
          }
        } catch (LBSException e) {
          // Keeps the original exception as the cause but replaces the message with the canned
          // router error for this request id.
          throw new LBSException(getDefaultRouteError(this.options.getId()), e);
        }
      } else if (item instanceof PreGeocodedLocation) {
        try {
          PreGeocodedLocation location = (PreGeocodedLocation)item;
          if (location.isStartLocation())
          {
            location.createXMLChild(XMLUtil.addChild(element, "start_location", null)); } else {
            if (location.isEndLocation())
              location.createXMLChild(XMLUtil.addChild(element, "end_location", null));
            else
              location.createXMLChild(XMLUtil.addChild(element, "location", null));
          }
        } catch (LBSException e) {
          throw new LBSException(getDefaultRouteError(this.options.getId()), e);
        }
      }
    }

    return element;
  }

  // Builds a route_response document carrying error code 3 and the given id. The id is
  // concatenated as is, so a null id appears as the text "null".
  private String getDefaultRouteError(String id)
  {
    return "<route_response><router_error error_msg=\"Error processing route.\" id=\"" + id + "\" error_code=\"3\" ></router_error></route_response>";
  }

  // Writes value.toString() only for a non-null value, so callers can pass any getter result
  // without checking it first.
  private void addNotNullAttribute(Element element, String name, Object value)
  {
    if (value != null)
      XMLUtil.addAttribute(element, name, value.toString());
  }
}
