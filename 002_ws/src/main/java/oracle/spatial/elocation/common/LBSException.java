/*
 * Checked exception for location request failures; the two-argument form chains an underlying
 * cause.
 */
package oracle.spatial.elocation.common;

/**
 * Error of a location-based service request.
 */
public class LBSException extends Exception
{
  private static final long serialVersionUID = 1L;

  public LBSException(String message)
  {
    super(message);
  }

  public LBSException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
