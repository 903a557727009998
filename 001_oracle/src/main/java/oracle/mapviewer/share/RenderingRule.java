/*
 * Declares nothing but its serialVersionUID, so instances carry no state.
 */
package oracle.mapviewer.share;

import java.io.Serializable;

public class RenderingRule implements Serializable
{
	static final long serialVersionUID = 1L;
}
