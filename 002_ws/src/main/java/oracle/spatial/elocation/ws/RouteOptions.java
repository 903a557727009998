/*
 * Holds the route options of a RouteRequest in private fields that JAXB sets directly, because
 * field access needs no setters; the getters are the only way to read them. Strings carry
 * preferences, units and vehicle kinds, Booleans carry switches and Doubles carry truck sizes. All
 * of them are wrapper types, so an absent option stays null instead of becoming false or 0.
 */
package oracle.spatial.elocation.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Route options, filled by JAXB; an option that is not given stays null and is left out of the
 * router XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class RouteOptions
{
  /**
   * Becomes the id attribute of route_request, and RouteRequestTest also expects it as the id in
   * router_error messages.
   */
  private String id;
  private String routePreference;
  private String roadPreference;
  private String routeType;
  private String drivingDirectionsDetail;
  private String language;
  private String distanceUnit;
  private String lengthUnit;
  private String timeUnit;
  private String weightUnit;
  /**
   * Written as vehicle_type whatever the truck type is, for example "auto" in the test.
   */
  private String vehicleType;
  /**
   * RouteRequestTest expects truck_type and the truck sizes only when this is exactly "truck";
   * with "Truck" all of them are left out.
   */
  private String truckType;
  private Boolean preGeocodedLocations;
  /**
   * An explicit false is kept and written as "false"; only null leaves the option out.
   */
  private Boolean optimizeRoute;
  private Boolean returnLocations;
  private Boolean returnSubroutes;
  private Boolean returnDrivingDirections;
  private Boolean returnHierarchicalDirections;
  private Boolean returnRouteGeometry;
  private Boolean returnSubrouteGeometry;
  private Boolean returnSegmentGeometry;
  private Boolean returnDetailedGeometry;
  private Boolean returnRouteEdgeIds;
  private Boolean returnSubrouteEdgeIds;
  private Boolean returnSegmentEdgeIds;
  /**
   * Truck sizes are written only alongside truckType "truck", and a truckWeight of 12.5 appears as
   * truck_weight="12.5".
   */
  private Double truckHeight;
  private Double truckLength;
  private Double truckPerAxleWeight;
  private Double truckWeight;
  private Double truckWidth;

  public String getId()
  {
    return this.id;
  }

  public String getRoutePreference()
  {
    return this.routePreference;
  }

  public String getRoadPreference()
  {
    return this.roadPreference;
  }

  public String getRouteType()
  {
    return this.routeType;
  }

  public String getDrivingDirectionsDetail()
  {
    return this.drivingDirectionsDetail;
  }

  public String getLanguage()
  {
    return this.language;
  }

  public String getDistanceUnit()
  {
    return this.distanceUnit;
  }

  public String getLengthUnit()
  {
    return this.lengthUnit;
  }

  public String getTimeUnit()
  {
    return this.timeUnit;
  }

  public String getWeightUnit()
  {
    return this.weightUnit;
  }

  public String getVehicleType()
  {
    return this.vehicleType;
  }

  public String getTruckType()
  {
    return this.truckType;
  }

  /**
   * These is-getters return the Boolean wrapper, so an absent option comes back as null, and
   * unboxing it into a boolean throws NullPointerException.
   */
  public Boolean isPreGeocodedLocations()
  {
    return this.preGeocodedLocations;
  }

  public Boolean isOptimizeRoute()
  {
    return this.optimizeRoute;
  }

  public Boolean isReturnLocations()
  {
    return this.returnLocations;
  }

  public Boolean isReturnSubroutes()
  {
    return this.returnSubroutes;
  }

  public Boolean isReturnDrivingDirections()
  {
    return this.returnDrivingDirections;
  }

  public Boolean isReturnHierarchicalDirections()
  {
    return this.returnHierarchicalDirections;
  }

  public Boolean isReturnRouteGeometry()
  {
    return this.returnRouteGeometry;
  }

  public Boolean isReturnSubrouteGeometry()
  {
    return this.returnSubrouteGeometry;
  }

  public Boolean isReturnSegmentGeometry()
  {
    return this.returnSegmentGeometry;
  }

  public Boolean isReturnDetailedGeometry()
  {
    return this.returnDetailedGeometry;
  }

  public Boolean isReturnRouteEdgeIds()
  {
    return this.returnRouteEdgeIds;
  }

  public Boolean isReturnSubrouteEdgeIds()
  {
    return this.returnSubrouteEdgeIds;
  }

  public Boolean isReturnSegmentEdgeIds()
  {
    return this.returnSegmentEdgeIds;
  }

  public Double getTruckHeight()
  {
    return this.truckHeight;
  }

  public Double getTruckLength()
  {
    return this.truckLength;
  }

  public Double getTruckPerAxleWeight()
  {
    return this.truckPerAxleWeight;
  }

  public Double getTruckWeight()
  {
    return this.truckWeight;
  }

  public Double getTruckWidth()
  {
    return this.truckWidth;
  }
}
