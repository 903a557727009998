/*
 * Holds one driving-direction segment of a route, either bound by JAXB or built from an element of
 * a parsed route response. The XMLElement constructor reads the sequence, instruction, distance
 * and time attributes and the text of segment_geometry/LineString/coordinates. For each nested
 * segment node it calls itself again, so the resulting object tree mirrors the nesting in the
 * document. The plain setters and getters serve JAXB and callers that build segments by hand.
 */
package oracle.spatial.elocation.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import oracle.spatial.elocation.util.XMLUtil;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.NodeList;

@XmlRootElement(name="Segment", namespace="http://elocation.oracle.com/elocation/wsdl")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="segmentType", propOrder={"sequence", "instruction", "distance", "time", "coordinatesString", "segments"})
public class Segment {

    // Values missing from the response keep Java defaults: 0 for sequence, 0.0 for distance and
    // time, and null for the strings and the list.
    private int sequence;
    private String instruction;
    private float distance;
    private float time;
    // Raw text of the coordinates element, stored unparsed.
    private String coordinatesString;
    // Stays null, not empty, when the source element had no segment nodes.
    private List<Segment> segments;

    public Segment() {
    }

    public Segment(XMLElement segment) {
        // Each lookup runs twice, once to test for presence and once to read. A present but
        // non-numeric sequence, distance or time throws NumberFormatException out of the
        // constructor.
        if (XMLUtil.getFirstNode(segment, "@sequence")!=null)
            setSequence(Integer.parseInt(XMLUtil.getFirstNode(segment, "@sequence").getTextContent()));
        if (XMLUtil.getFirstNode(segment, "@instruction")!=null)
            setInstruction(XMLUtil.getFirstNode(segment, "@instruction").getTextContent());
        if (XMLUtil.getFirstNode(segment, "@distance")!=null)
            setDistance(Float.parseFloat(XMLUtil.getFirstNode(segment, "@distance").getTextContent()));
        if (XMLUtil.getFirstNode(segment, "@time")!=null)
            setTime(Float.parseFloat(XMLUtil.getFirstNode(segment, "@time").getTextContent()));
        if (XMLUtil.getFirstNode(segment, "segment_geometry/LineString/coordinates")!=null)
            setCoordinatesString(XMLUtil.getFirstNode(segment, "segment_geometry/LineString/coordinates").getTextContent());

        // Each matched node is parsed by this same constructor, so nested segments of any depth
        // become a tree. The list is sized to the match count and keeps document order.
        if (XMLUtil.getAllNodes(segment, "segment").getLength()>0) {
            NodeList snodes = XMLUtil.getAllNodes(segment, "segment");
            List<Segment> segs = new ArrayList<Segment>(snodes.getLength());
            for(int i = 0; i < snodes.getLength(); i++) {
                // The cast requires the nodes to come from the Oracle XML parser's element class,
                // which is the same type the constructor accepts.
                Segment s = new Segment((XMLElement)snodes.item(i));
                segs.add(s);
            }
            setSegments(segs);
        }
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getSequence() {
        return sequence;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getDistance() {
        return distance;
    }

    public void setTime(float time) {
        this.time = time;
    }

    public float getTime() {
        return time;
    }

    public void setCoordinatesString(String coordinatesString) {
        this.coordinatesString = coordinatesString;
    }

    public String getCoordinatesString() {
        return coordinatesString;
    }

    public void setSegments(List<Segment> segments) {
        this.segments = segments;
    }

    public List<Segment> getSegments() {
        return segments;
    }
}
