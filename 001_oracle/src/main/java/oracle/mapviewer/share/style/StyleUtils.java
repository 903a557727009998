package oracle.mapviewer.share.style;

import java.awt.Color;

/**
 * Style helpers.
 */
public class StyleUtils
{
	/**
	 * The color as #RRGGBB; the alpha is left out.
	 */
	public static String getHexidecimalString(Color c)
	{
		// Two uppercase hex digits per channel: new Color(0x12AB34) gives "#12AB34".
		return String.format("#%02X%02X%02X", c.getRed(), c.getGreen(), c.getBlue());
	}
}
