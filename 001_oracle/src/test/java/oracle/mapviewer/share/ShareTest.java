/*
 * Exercises three share classes: the exact XML text of ThemeStyleInfo, the defaults and accessors
 * of AnnotationTextMetadata, and a Java serialization round trip of a SimpleStyledFeature that
 * carries a geometry, fields, style names and column lists.
 */
package oracle.mapviewer.share;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.jupiter.api.Test;

class ShareTest {

	@Test
	void writesThemeStyleXml() {
		ThemeStyleInfo style = new ThemeStyleInfo("C.<PARK>");
		style.setType("AREA");
		style.setLabeling(true);
		// Unset flags print as false and an unset description prints as the literal null, while
		// the angle brackets in the name are escaped.
		assertEquals("<theme_style name=\"C.&lt;PARK&gt;\" type=\"AREA\"\n"
				+ "  render=\"false\" label=\"true\" highlight=\"false\" \n"
				+ "  description=\"null\" />", style.toXMLString());
	}

	@Test
	void annotationMetadataCarriesItsTypeAndValues() {
		AnnotationTextMetadata m = new AnnotationTextMetadata();
		// A new annotation metadata object already carries ANNOTATION_TYPE, and its map base scale
		// starts as NaN, not 0.
		assertEquals(SpatialTableMetadata.ANNOTATION_TYPE, m.getType());
		assertTrue(Double.isNaN(m.getMapBaseScale()));
		m.setMapBaseScale(5000);
		m.setTextExpression("NAME");
		m.setTextAttributes("font:Arial");
		// The int 5000 is widened to double, so this compares 5000.0 with the stored scale.
		assertEquals(5000, m.getMapBaseScale());
		assertEquals("NAME", m.getTextExpression());
		assertEquals("font:Arial", m.getTextAtttributes());
	}

	@Test
	void styledFeatureSurvivesSerialization() throws Exception {
		SimpleStyledFeature f = new SimpleStyledFeature();
		f.setKey("k1");
		f.setGeometry(new SimpleGeometry(3, 8307, new double[][] {{0, 0, 1, 0, 0, 1, 0, 0}}));
		// The second field holds a boxed Double, so the later check confirms that both the value
		// and its type survive deserialization.
		f.setAttributes(new Field[] {new Field("NAME", "Park"), new Field("AREA", 2.5)});
		f.setRenderingStyleName("C.PARK");
		f.setRenderingColumns(new String[] {"AREA"});
		f.setLabelingStylename("T.NAME");
		f.setLabeingColumns(new String[] {"NAME"});
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(f);
		}
		SimpleStyledFeature back = (SimpleStyledFeature) new ObjectInputStream(
				new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals("k1", back.getKey());
		assertEquals(3, back.getGeometry().getType());
		assertEquals(8307, back.getGeometry().getSrid());
		// Only the first ring of coordinates is compared, element by element.
		assertArrayEquals(f.getGeometry().getCoordinates()[0], back.getGeometry().getCoordinates()[0]);
		assertEquals("AREA", back.getAttributes()[1].getName());
		assertEquals(2.5, back.getAttributes()[1].getValue());
		assertEquals("C.PARK", back.getRenderingStyleName());
		assertArrayEquals(new String[] {"AREA"}, back.getRenderingColumns());
		assertEquals("T.NAME", back.getLabelingStylename());
		assertArrayEquals(new String[] {"NAME"}, back.getLabeingColumns());
	}
}
