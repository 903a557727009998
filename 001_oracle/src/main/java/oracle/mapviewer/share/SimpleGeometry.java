package oracle.mapviewer.share;

import java.io.Serializable;

/**
 * Geometry of a feature: type 1 point, 2 line string, 3 polygon; one flattened x,y array per line
 * or ring, ring 0 the outer one.
 */
public class SimpleGeometry implements Serializable {

	private static final long serialVersionUID = 1L;
	private int type;
	private int srid;
	/**
	 * Stored by reference: the caller's array is not copied, so later changes to it show here.
	 */
	private double[][] coordinates;

	public SimpleGeometry(int type, int srid, double[][] coordinates) {
		this.type = type;
		this.srid = srid;
		this.coordinates = coordinates;
	}

	public int getType() {
		return type;
	}

	public int getSrid() {
		return srid;
	}

	public double[][] getCoordinates() {
		return coordinates;
	}
}
