package oracle.mapviewer.share.style;

/**
 * A style that names its type and writes itself as XML.
 */
public interface StyleModel
{
	/**
	 * AreaStyleModel returns "AREA".
	 */
	public String getTypeName();

	public String toXMLString();
}
