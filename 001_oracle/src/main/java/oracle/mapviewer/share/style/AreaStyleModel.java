/*
 * Holds the settings of an area style (border width, border colour or named line style, fill
 * colour or pattern image, and a repeat flag) and renders them as a small SVG-like XML document.
 * The setters keep some choices exclusive: a border colour clears the style name and vice versa,
 * and a fill colour clears the pattern image while switching the sub-type. This means toXMLString
 * and getStyleDependency normally see a single choice.
 */
package oracle.mapviewer.share.style;

import java.awt.Color;

import oracle.mapviewer.share.XMLUtil;

/**
 * Used to model data for a style of area feature.
 */

public class AreaStyleModel extends AbstractStyleModel
{
	static final long serialVersionUID = -7936230043110821340L;

	public static final int AREA_STYLE_COLOR = 1;

	public static final int AREA_STYLE_TEXTURE = 2;

	public static final int AREA_STYLE_GRADIENT_COLOR = 3;
	
	
	int areaStyleType = AREA_STYLE_COLOR;  

	float borderWidth = 1.0f;			// single pixel 
	Color borderColor = Color.gray;
	String borderStyleName = null;
	Color fillColor = new Color(128, 128, 128, 128);  // semi-transparent grey
	
	byte [] fillPatternImage = null;
	boolean repeatFillPattern = true;

	
	public AreaStyleModel()
	{
		this.type = 4;  // area style type code
	}

	
	public Object clone()
	{
		return super.clone();
	}
	
	
	/**
	 * @see AbstractStyleModel#getTypeName()
	 */
	public String getTypeName()
	{
		return "AREA";
	}

	
	/**
	 * @see AbstractStyleModel#toXMLString()
	 */
	public String toXMLString()
	{
		String res = "<?xml version=\"1.0\" standalone=\"yes\"?>\n";
		res += "<svg width=\"1in\" height=\"1in\">\n";
		res += "  <desc></desc>\n";
		res += "  <g class=\"area\" ";
				
        // With neither a named border style nor a border colour, only fill attributes are written,
        // so the style attribute starts with fill instead of a border entry.
        if( (borderStyleName == null) && (borderColor == null) )
        {
		    if(fillColor != null)
		    {
			    res += " style=\"fill:" + StyleUtils.getHexidecimalString(fillColor);
			    // Opacity is written as the raw alpha from 0 to 255. For example, the default grey
			    // with alpha 128 gives ";fill-opacity:128", while opaque colours omit it.
			    int alpha = fillColor.getAlpha();
			    if( alpha < 255 )
				    res += ";fill-opacity:" + alpha;
			    res += "\"";
		    }    
		}
        else
        {
		    // A named border style takes precedence. Because the setters clear borderColor when a
		    // name is set, at most one of these branches normally applies.
		    if(borderStyleName != null)
		    	res += " style=\"line-style:" + XMLUtil.replaceXMLEntities(borderStyleName);
		    else if(borderColor != null)
		    {
		    	String sw = ";stroke-width:" + borderWidth;
		    	// The default width is left out: a width of 2.5 yields ";stroke-width:2.5", but
		    	// 1.0 yields nothing.
		    	if( borderWidth == 1.0f )
		    		sw = "";
		    	String opa = "";
		    	if( borderColor.getAlpha() < 255 )
		    		opa = ";stroke-opacity:" + borderColor.getAlpha();

				res += " style=\"stroke:" + StyleUtils.getHexidecimalString(borderColor) + opa + sw ;
		    }		    
		    // Fill entries follow the border entry, so they start with a semicolon.
		    if(fillColor != null)
		    {
			    res += ";fill:" + StyleUtils.getHexidecimalString(fillColor);
			    int alpha = fillColor.getAlpha();
			    if( alpha < 255 )
				    res += ";fill-opacity:" + alpha;
		    }
		    res += "\"";
		}
		res += " >\n";

		// A repeat marker is emitted only when repetition is turned off, since repeating is the
		// default.
		if( !isRepeatFillPattern() )
		{
			res += " <fill-pattern repeat=\"false\"/>\n";
		}
		
		// This element is written with a fixed size and href whatever fillPatternImage holds, and
		// the pattern bytes are not included here.
		res += "    <image x=\"0\" y=\"0\" width=\"9999\" height=\"9999\" type=\"gif\" " +
			   "href=\"dummy.gif\"/>";
		res += "\n  </g>\n</svg>";
		return res;
	}


	public void setAreaStyleType(int t)
	{
		// Only codes 1, 2 and 3 are accepted.
		if(t != AREA_STYLE_COLOR && t != AREA_STYLE_TEXTURE
		   && t != AREA_STYLE_GRADIENT_COLOR)
			throw new IllegalArgumentException("Invalid area style sub-type code.");
		areaStyleType = t;
		// Switching back to the colour sub-type restores the default grey if setting a pattern
		// image had cleared the fill colour.
		if( (t == AREA_STYLE_COLOR) && (fillColor == null) )
			fillColor = new Color(128, 128, 128, 128);  // semi-transparent grey	
	}
	

	public int getAreaStyleType()
	{
		return areaStyleType;
	}


	public void setBorderWidth(float borderWidth) {
		this.borderWidth = borderWidth;
	}


	public float getBorderWidth() {
		return borderWidth;
	}


	public void setBorderColor(Color borderColor) {
		this.borderColor = borderColor;
		if( borderColor != null )
			borderStyleName = null;
	}


	public Color getBorderColor() {
		return borderColor;
	}


	public void setBorderStyleName(String borderStyleName) {
		this.borderStyleName = borderStyleName;
		if( (borderStyleName != null) )
			borderColor = null;
	}


	public String getBorderStyleName() {
		return borderStyleName;
	}


	public void setFillColor(Color fillColor) {
		this.fillColor = fillColor;
		if( fillColor != null )
		{
			areaStyleType = AREA_STYLE_COLOR;			
			fillPatternImage = null;
		}
	}


	public Color getFillColor()
	{
		return fillColor;
	}


	public void setFillPatternImage(byte[] fillPatternImage) {
		this.fillPatternImage = fillPatternImage;
		if( fillPatternImage != null )
		{
			areaStyleType = AREA_STYLE_TEXTURE;
			fillColor = null;
		}
	}


	public byte[] getFillPatternImage() {
		return fillPatternImage;
	}


	public boolean isRepeatFillPattern() {
		return repeatFillPattern;
	}


	public void setRepeatFillPattern(boolean repeatFillPattern) {
		this.repeatFillPattern = repeatFillPattern;
	}
	
	
	public String[] getStyleDependency()
	{
		String[] deps = null;
		// Only a named border style counts as a dependency. With none, the method returns null
		// rather than an empty array.
		if( borderStyleName != null )
		{
			deps = new String[1];
			deps[0] = borderStyleName;
		}
		return deps;
	}
	
}
