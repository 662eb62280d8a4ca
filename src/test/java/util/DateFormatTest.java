/*
 * Each test sets the default time zone to GMT+02:00 and restores the saved zone afterwards, since
 * DateFormat reads the default zone. The checks pin down which methods read their input as device
 * time, which convert from UTC, and that unparsable text gives null.
 */
package util;

import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

/**
 * Parsing and formatting on a device two hours east of UTC.
 */
@RunWith(RobolectricTestRunner.class)
public class DateFormatTest {

    static final String PUBLISHED_AT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    TimeZone deviceZone;

    @Before
    public void setDeviceZone() {
        deviceZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
    }

    @After
    public void restoreDeviceZone() {
        TimeZone.setDefault(deviceZone);
    }

    @Test
    public void parsesInTheDeviceZoneOrGivesNull() {
        // The trailing Z is only a quoted literal in PUBLISHED_AT, so 18:00 is read as 18:00
        // device time, which is 16:00 in UTC and stays 18:00 when formatted locally.
        Date published = DateFormat.formatDate("2026-12-01T18:00:00.000Z", PUBLISHED_AT);
        assertEquals("2026-12-01 16:00", DateFormat.formateLocalToUTC(published, "yyyy-MM-dd HH:mm"));
        assertEquals("01/12 18:00", DateFormat.formatDate(published, "dd/MM HH:mm"));
        // Without milliseconds the text doesn't match the pattern, and formatDate gives null
        // rather than throwing.
        assertNull(DateFormat.formatDate("2026-12-01T18:00:00Z", PUBLISHED_AT));

        assertEquals("31/01", DateFormat.formatDate("2020-01-31", "yyyy-MM-dd", "dd/MM"));
        assertNull(DateFormat.formatDate("31.01.2020", "yyyy-MM-dd", "dd/MM"));
    }

    @Test
    public void convertsFromUtcToTheDeviceZone() {
        // 10:00 read as UTC is 12:00 in a zone two hours east.
        assertEquals("12:00", DateFormat.formatDateForLocalZone("10:00", "HH:mm", "HH:mm"));
        assertNull(DateFormat.formatDateForLocalZone("ten", "HH:mm", "HH:mm"));

        Date utcTen = DateFormat.formatDateForLocalZone("2026-12-01 10:00", "yyyy-MM-dd HH:mm");
        assertEquals("2026-12-01 12:00", DateFormat.formatDateForLocalZone(utcTen, "yyyy-MM-dd HH:mm"));
        assertNull(DateFormat.formatDateForLocalZone("ten", "yyyy-MM-dd HH:mm"));
        // The offset is in minutes: two hours gives 120.
        assertEquals(120, DateFormat.getTimeZoneOffset());
    }

    @Test
    public void givesHoursAndMinutesWithinTheDayAndWholeHoursBetweenDates() {
        // 90061000 ms is one day plus one hour, one minute and one second; getDriveTime drops the
        // whole day and the seconds and gives 1:1 with no zero padding, while hoursDifference
        // keeps the day and gives 25.
        long oneDayOneHourOneMinuteOneSecond = 90061000;
        assertEquals("1:1", DateFormat.getDriveTime(oneDayOneHourOneMinuteOneSecond));
        assertEquals(25, DateFormat.hoursDifference(new Date(oneDayOneHourOneMinuteOneSecond), new Date(0)));
    }
}
