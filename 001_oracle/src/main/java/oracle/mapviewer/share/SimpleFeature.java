/*
 * Serializable bean implementing SimpleFeatureI: a string key, a SimpleGeometry, an array of Field
 * attribute values and the FeatureDescriptor describing them. The accessors store and return
 * references as given, with no copying or checks. The fields are protected, so subclasses such as
 * SimpleStyledFeature reach them directly.
 */
package oracle.mapviewer.share;

import java.io.Serializable;

public class SimpleFeature implements Serializable, SimpleFeatureI {

	private static final long serialVersionUID = 6437006405136158662L;
	protected String key;
	protected SimpleGeometry geometry;
	protected Field[] attributes;
	protected FeatureDescriptor featureType;

	@Override
	public String getKey() {
		return key;
	}

	@Override
	public void setKey(String key) {
		this.key = key;
	}

	@Override
	public SimpleGeometry getGeometry() {
		return geometry;
	}

	@Override
	public void setGeometry(SimpleGeometry geometry) {
		this.geometry = geometry;
	}

	@Override
	public Field[] getAttributes() {
		return attributes;
	}

	@Override
	public void setAttributes(Field[] attributes) {
		this.attributes = attributes;
	}

	@Override
	public FeatureDescriptor getFeatureType() {
		return featureType;
	}

	@Override
	public void setFeatureType(FeatureDescriptor featureType) {
		this.featureType = featureType;
	}

}
