package oracle.mapviewer.share;

/**
 * Base of the spatial table metadata classes; holds the metadata type code.
 */
public class SpatialTableMetadata
{
    /**
     * AnnotationTextMetadata reports this code from getType().
     */
    public static final int ANNOTATION_TYPE = 1;

    /**
     * Zero until set.
     */
    private int type;

    public int getType()
    {
      return type;
    }

    public void setType(int type)
    {
      this.type = type;
    }
}
