/*
 * Accessor contract for a feature's key, geometry, Field attribute array and FeatureDescriptor
 * type; SimpleFeature implements it.
 */
package oracle.mapviewer.share;

public interface SimpleFeatureI {

	String getKey();

	void setKey(String key);

	SimpleGeometry getGeometry();

	void setGeometry(SimpleGeometry geometry);

	Field[] getAttributes();

	void setAttributes(Field[] attributes);

	FeatureDescriptor getFeatureType();

	void setFeatureType(FeatureDescriptor featureType);

}
