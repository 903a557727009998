/*
 * Holds one attribute name and value, both set only by the constructor and read through getters;
 * serializable so it can travel inside a styled feature.
 */
package oracle.mapviewer.share;

import java.io.Serializable;

/**
 * A named attribute value of a feature.
 */
public class Field implements Serializable {

	private static final long serialVersionUID = 1L;
	private String name;
	private Object value;

	public Field(String name, Object value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}
}
