package oracle.mapviewer.share.style;

import java.io.Serializable;

/**
 * Base of the style models; holds the style type code that each subclass sets.
 */
public abstract class AbstractStyleModel implements StyleModel, Serializable, Cloneable
{
	static final long serialVersionUID = 1L;

	protected int type;

	public Object clone()
	{
		try
		{
			// Shallow copy: object fields are shared with the original.
			return super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			// Not reached, since this class is Cloneable.
			throw new InternalError(e);
		}
	}
}
