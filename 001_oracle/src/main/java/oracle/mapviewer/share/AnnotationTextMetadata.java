package oracle.mapviewer.share;

/**
 * This class represents the metadata for an annotation text theme. It holds
 * a map base scale, a text expression and text attributes.
 */

public class AnnotationTextMetadata extends SpatialTableMetadata
{
    /**
     * NaN marks the base scale as unset. Test it with Double.isNaN, since NaN compares unequal to
     * everything, itself included.
     */
    private double mapBaseScale = Double.NaN;
    private String textExpression = null;
    private String textAttributes = null;
    
    public AnnotationTextMetadata()
    {
      // Every instance is tagged with the superclass's annotation type constant.
      setType( ANNOTATION_TYPE );
    }
    
    public double getMapBaseScale()
    {
      return mapBaseScale;
    }
    
    public void setMapBaseScale(double mapBaseScale)
    {
      this.mapBaseScale = mapBaseScale;
    }

    public String getTextExpression()
    {
      return textExpression;
    }
    
    public void setTextExpression(String textExpression)
    {
      this.textExpression = textExpression;
    }

    public String getTextAtttributes()
    {
        return textAttributes;
    }
    
    public void setTextAttributes(String textAttributes)
    {
      this.textAttributes = textAttributes;
    }
}
