/*
 * Extends SimpleFeature with two style bindings: a rendering style name with its column-name
 * array, and a labeling style name with its own column-name array. The accessors store and return
 * the given references without copying or checks. Default serialization carries these four fields
 * along with the inherited ones.
 */
package oracle.mapviewer.share;

public class SimpleStyledFeature extends SimpleFeature {

	private static final long serialVersionUID = -2549295181586378649L;
	protected String renderingStyleName;
	protected String[] renderingColumns;

	protected String labelingStylename;
	protected String[] labeingColumns;

	public String getRenderingStyleName() {
		return renderingStyleName;
	}

	public void setRenderingStyleName(String renderingStyleName) {
		this.renderingStyleName = renderingStyleName;
	}

	public String[] getRenderingColumns() {
		return renderingColumns;
	}

	public void setRenderingColumns(String[] renderingColumns) {
		this.renderingColumns = renderingColumns;
	}

	public String getLabelingStylename() {
		return labelingStylename;
	}

	public void setLabelingStylename(String labelingStylename) {
		this.labelingStylename = labelingStylename;
	}

	public String[] getLabeingColumns() {
		return labeingColumns;
	}

	public void setLabeingColumns(String[] labeingColumns) {
		this.labeingColumns = labeingColumns;
	}

}
