/*
 * Describes one style attached to a theme: its name, type and description, plus flags for whether
 * it is used in rendering, labeling or highlighting. Its only output is toXMLString, which writes
 * a single theme_style element with the three strings escaped and the flags as true or false.
 */
package oracle.mapviewer.share;

public class ThemeStyleInfo {
	private String name = null;// Rendering style name
	private String type = null;

	private String description = null;

	private boolean rendering = false;
	private boolean labeling = false;
	private boolean highlighting = false;

	public ThemeStyleInfo() {
	}

	/**
	 * Same as the no-arg constructor plus a name; the three flag assignments repeat their false
	 * defaults.
	 */
	public ThemeStyleInfo(String name) {
		this.name = name;
		this.rendering = false;
		this.labeling = false;
		this.highlighting = false;
	}

	public String getName() {
		return name;
	}

	public void setName(String style) {
		this.name = style;
	}

	/**
	 * With name "a<b", type "LINE", description "d" and all flags false, this yields name="a&lt;b"
	 * type="LINE", then render="false" label="false" highlight="false", then description="d",
	 * closed by a self-ending tag.
	 */
	public String toXMLString() {
		return "<theme_style name=\"" + escapeAttr(name) + "\" type=\"" + escapeAttr(type) + "\"\n"
				+ "  render=\"" + rendering + "\" label=\"" + labeling
				+ "\" highlight=\"" + highlighting + "\" \n"
				+ "  description=\"" + escapeAttr(description) + "\" />";
	}

	/**
	 * Escapes the five XML special characters so values fit inside double-quoted attributes, e.g.
	 * a<b becomes a&lt;b.
	 */
	private static String escapeAttr(String s) {
		if (s == null)
			return null;
		StringBuilder out = new StringBuilder(s.length() + 16);
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': out.append("&amp;"); break;
			case '<': out.append("&lt;"); break;
			case '>': out.append("&gt;"); break;
			case '"': out.append("&quot;"); break;
			case '\'': out.append("&apos;"); break;
			default: out.append(c);
			}
		}
		return out.toString();
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public void setRendering(boolean rendering) {
		this.rendering = rendering;
	}

	public boolean isRendering() {
		return rendering;
	}

	public void setLabeling(boolean labeling) {
		this.labeling = labeling;
	}

	public boolean isLabeling() {
		return labeling;
	}

	public void setHighlighting(boolean highlighting) {
		this.highlighting = highlighting;
	}

	public boolean isHighlighting() {
		return highlighting;
	}
}
