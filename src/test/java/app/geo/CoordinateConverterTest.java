package app.geo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The coordinate rules behind the lat/lon texts of the watermarks and the coordinate editor.
 */
public class CoordinateConverterTest {

    @Test
    public void gcj02IsTakenBackToGpsInsideChinaOnly() {
        // Tiananmen: GPS 39.908692,116.397477 is GCJ-02 39.910095,116.403721.
        assertArrayEquals(new double[]{39.908692, 116.397477},
                CoordinateConverter.gcj02ToWgs84Alt(39.910095, 116.403721), 2e-5);
        // Paris lies outside China, where both systems agree.
        assertArrayEquals(new double[]{48.8584, 2.2945},
                CoordinateConverter.gcj02ToWgs84Alt(48.8584, 2.2945), 0);
    }

    @Test
    public void textFormatsCarryTheHemisphere() {
        assertEquals("113.927594°E,22.581096°N", CoordinateConverter.toDecimalWithHemisphere(113.927594, 22.581096));
        assertEquals("73.985700°W,40.748400°S", CoordinateConverter.toDecimalWithHemisphere(-73.9857, -40.7484));
        assertEquals("113°55'39\"E,22°34'52\"N", CoordinateConverter.toDmsWithHemisphere(113.927594, 22.581096));
        assertEquals("73°59'9\"W,40°44'54\"S", CoordinateConverter.toDmsWithHemisphere(-73.9857, -40.7484));
        assertEquals("-73°30'0\",40°45'0\"", CoordinateConverter.toDmsSigned(-73.5, 40.75));
        assertEquals("东经113°55'39\",南纬22°34'52\"", CoordinateConverter.toChineseDms(113.927594, -22.581096));
        // A value that rounds up to a whole minute carries instead of showing 60".
        assertEquals("西经120°0'0\",北纬23°0'0\"", CoordinateConverter.toChineseDms(-119.99999, 22.99999));
    }

    @Test
    public void dmsEnteredByHandBecomesDecimal() {
        assertEquals(113.9275, CoordinateConverter.dmsToDecimal(113, 55, 39), 1e-9);
        assertEquals(-73.5, CoordinateConverter.dmsToDecimal(-73, 30, 0), 1e-9);
    }

    @Test
    public void coordinateStringsAreFormattedOrRefused() {
        assertEquals("113.927594°E,22.581090°S",
                CoordinateConverter.convertCoordinateStrings(new String[]{"113.9275941", "-22.58109"}, true));
        assertEquals("113.927594,22.581090",
                CoordinateConverter.convertCoordinateStrings(new String[]{"113.9275941", "22.58109"}, false));
        assertEquals(",", CoordinateConverter.convertCoordinateStrings(new String[]{"east", "22.5"}, true));
        assertNull(CoordinateConverter.convertCoordinateStrings(new String[]{"113.9"}, true));
        assertNull(CoordinateConverter.convertCoordinateStrings(null, true));
    }
}
