/*
 * Covers AreaStyleModel from three sides: the SVG-style XML for each border mode, the setters that
 * keep border color and border style, and fill color and fill pattern, exclusive of each other,
 * and cloning. Expected text is matched as substrings, so spacing and order inside the style
 * string matter.
 */
package oracle.mapviewer.share.style;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class AreaStyleModelTest
{
	@Test
	void writesEachBorderCase()
	{
		AreaStyleModel m = new AreaStyleModel();
		m.setBorderColor(null);
		// With no border, only the default fill is written, gray #808080 with fill-opacity 128,
		// and two spaces remain after the class attribute.
		assertTrue(m.toXMLString().contains("<g class=\"area\"  style=\"fill:#808080;fill-opacity:128\" >"));

		m.setBorderColor(new Color(0, 0, 255, 128));
		m.setBorderWidth(2.5f);
		m.setFillColor(new Color(0x12AB34));
		// The alpha of 128 becomes stroke-opacity:128 ahead of the width and fill.
		assertTrue(m.toXMLString().contains(" style=\"stroke:#0000FF;stroke-opacity:128;stroke-width:2.5;fill:#12AB34\" >"));

		m.setBorderStyleName("L.<A&B>");
		m.setFillColor(null);
		m.setRepeatFillPattern(false);
		String xml = m.toXMLString();
		// A border style name replaces every stroke setting with an escaped line-style, and with
		// no fill color a fill-pattern element carries the repeat flag.
		assertTrue(xml.contains(" style=\"line-style:L.&lt;A&amp;B&gt;\" >\n <fill-pattern repeat=\"false\"/>"));
		assertTrue(xml.startsWith("<?xml") && xml.endsWith("</g>\n</svg>"));
		assertNull(m.getBorderColor());
		assertArrayEquals(new String[] {"L.<A&B>"}, m.getStyleDependency());
	}

	@Test
	void settersKeepFillAndBorderModesExclusive()
	{
		AreaStyleModel m = new AreaStyleModel();
		assertNull(m.getStyleDependency());
		m.setBorderStyleName("L.DASH");
		m.setBorderColor(Color.RED);
		assertNull(m.getBorderStyleName());
		// Setting a border color drops the border style name, so no style dependency remains.
		assertNull(m.getStyleDependency());

		m.setFillPatternImage(new byte[] {1});
		assertEquals(AreaStyleModel.AREA_STYLE_TEXTURE, m.getAreaStyleType());
		assertNull(m.getFillColor());
		m.setAreaStyleType(AreaStyleModel.AREA_STYLE_COLOR);
		// Switching back to color mode brings back the default gray with alpha 128.
		assertEquals(new Color(128, 128, 128, 128), m.getFillColor());
		m.setFillPatternImage(new byte[] {1});
		m.setFillColor(Color.BLUE);
		assertEquals(AreaStyleModel.AREA_STYLE_COLOR, m.getAreaStyleType());
		assertNull(m.getFillPatternImage());

		assertThrows(IllegalArgumentException.class, () -> m.setAreaStyleType(4));
		// The rejected type 4 leaves the previous type in place.
		assertEquals(AreaStyleModel.AREA_STYLE_COLOR, m.getAreaStyleType());
	}

	@Test
	void cloneCopiesTheStyle()
	{
		AreaStyleModel m = new AreaStyleModel();
		m.setBorderStyleName("L.DASH");
		AreaStyleModel copy = (AreaStyleModel) m.clone();
		assertNotSame(m, copy);
		copy.setBorderColor(Color.RED);
		// Changing the copy's border does not touch the original's style name, so the two objects
		// do not share that state.
		assertEquals("L.DASH", m.getBorderStyleName());
		assertEquals(m.toXMLString(), ((AreaStyleModel) m.clone()).toXMLString());
		assertEquals("AREA", copy.getTypeName());
	}
}
