/*
 * Serializable class that holds no fields beyond its version ID.
 */
package oracle.mapviewer.share;

import java.io.Serializable;

public class ThemeList implements Serializable
{
	static final long serialVersionUID = 6303503365100604377L;
}
