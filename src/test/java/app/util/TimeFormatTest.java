package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;
import java.util.Locale;

/**
 * The time texts of the watermarks: the recording clock, the seven time labels of a date format
 * and the four date formats, all from the custom base time when one is set.
 */
public class TimeFormatTest {

    private final Locale locale = Locale.getDefault();

    @After
    public void tearDown() {
        TimeFormat.baseTime = 0;
        Locale.setDefault(locale);
    }

    @Test
    public void recordingClockPadsEachPart() {
        assertEquals("00:07", TimeFormat.formatTime(7));
        assertEquals("00:42", TimeFormat.formatTime(42));
        assertEquals("02:05", TimeFormat.formatTime(125));
        assertEquals("12:30", TimeFormat.formatTime(750));
        assertEquals("01:02:05", TimeFormat.formatTime(3725));
        assertEquals("10:00:09", TimeFormat.formatTime(36009));
    }

    @Test
    public void labelsAndDateFormatsUseTheCustomBaseTime() {
        Locale.setDefault(Locale.US);
        TimeFormat.baseTime = DateUtils.parseDateTime("2020-06-15 08:30:00");
        assertEquals(Arrays.asList("2020/06/15 08:30", "2020/06/15 Monday", "Monday 08:30", "2020/06/15",
                "2020/06/15 Monday 08:30", "Monday", "08:30"), TimeFormat.getTimeLabels(2));
        assertEquals(Arrays.asList("2020.06.15", "2020-06-15", "2020/06/15", "2020年06月15日"), DateUtils.getDateSamples());
        assertEquals("2020年06月15日 08:30:00", DateUtils.formatCurrentWithPattern(3));
        assertEquals(0, DateUtils.parseDateTime("15.06.2020"));
    }
}
