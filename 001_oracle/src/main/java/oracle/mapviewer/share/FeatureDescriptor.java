/*
 * Contract for a feature type's schema and presentation: attribute fields, a geometry type code,
 * rendering and labeling rules, data source and theme names, named style lookup and not-null
 * attributes. It extends Serializable so a SimpleFeature holding one can be serialized.
 */
package oracle.mapviewer.share;

import java.io.Serializable;

import oracle.mapviewer.share.style.StyleModel;

public interface FeatureDescriptor extends Serializable {

	public Field[] getAttributeTypes();

	public int getGeoemtryType();

	public RenderingRule[] getRenderingRules();

	public void setRenderingRules(RenderingRule[] rules);

	public LabelingRule[] getLabelingRules();

	public void setLabelingRules(LabelingRule[] rules);

	public String getDataSource();

	public String getThemeName();

	public void setAttributeTypes(Field[] attributes);

	public StyleModel getStyleModel(String styleName);

	public String[] getNotNullAttributes();
	
	public void setNotNullAttributes(String[] attributes);
}
