package oracle.mapviewer.share;

/**
 * XML text helpers.
 */
public class XMLUtil
{
	/**
	 * Escapes the five XML special characters for attribute text. Null input returns null.
	 */
	public static String replaceXMLEntities(String s)
	{
		if (s == null)
			return null;
		// The ampersand is replaced first so the entities added after it are not escaped again.
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}
}
