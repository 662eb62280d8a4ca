/*
 * Converts between date strings, Date values and time zones using SimpleDateFormat, and works out
 * offsets and durations. The parsing methods log a ParseException and return null rather than
 * throw. The ForLocalZone methods read their input as UTC, and those that return text write it in
 * the device's default zone. Each call builds a fresh formatter, so no formatter is shared between
 * calls.
 */
package util;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateFormat {

    private static String TAG = DateFormat.class.toString();
    static String TIME_ZONE_UTC = "UTC";

    /**
     * Both formatters use the device zone, so the clock time is not shifted, only laid out again
     * in the new pattern.
     */
    public static String formatDate(String dateStr, String inputFormat, String formatedPattern) {
        SimpleDateFormat inputFormatSimpleDateFormat = new SimpleDateFormat(inputFormat);
        SimpleDateFormat outputFormatSimpleDateFormat = new SimpleDateFormat(formatedPattern);
        try {
            return outputFormatSimpleDateFormat.format(inputFormatSimpleDateFormat.parse(dateStr));
        } catch (ParseException e) {
            Log.i(TAG, "### Date Format Exception " + e.getMessage());
        }
        return null;
    }

    public static Date formatDate(String dateStr, String formatedPattern) {
        SimpleDateFormat outputFormatSimpleDateFormat = new SimpleDateFormat(formatedPattern);
        try {
            return outputFormatSimpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            Log.i(TAG, "### Date Format Exception " + e.getMessage());
        }
        return null;
    }

    public static String formatDate(Date date, String formatedPattern) {
        SimpleDateFormat outputFormatSimpleDateFormat = new SimpleDateFormat(formatedPattern);
        return outputFormatSimpleDateFormat.format(date);
    }

    /**
     * Reads dateStr as UTC and writes it in the device zone. With pattern "HH:mm" on both sides
     * and a device at UTC+2, "10:00" becomes "12:00".
     */
    public static String formatDateForLocalZone(String dateStr, String inputFormat, String formatedPattern) {
        SimpleDateFormat inputFormatSimpleDateFormat = new SimpleDateFormat(inputFormat);
        inputFormatSimpleDateFormat.setTimeZone(TimeZone.getTimeZone(TIME_ZONE_UTC));
        SimpleDateFormat outputFormatSimpleDateFormat = new SimpleDateFormat(formatedPattern);
        outputFormatSimpleDateFormat.setTimeZone(TimeZone.getDefault());
        try {
            return outputFormatSimpleDateFormat.format(inputFormatSimpleDateFormat.parse(dateStr));
        } catch (ParseException e) {
            Log.i(TAG, "### Date Formate Exception " + e.getMessage());
        }
        return null;
    }

    /**
     * Parses as UTC. The returned Date is an absolute instant, so the zone affects only how
     * dateStr is read.
     */
    public static Date formatDateForLocalZone(String dateStr, String formatedPattern) {

        SimpleDateFormat outputFormatSimpleDateFormat = new SimpleDateFormat(formatedPattern);
        outputFormatSimpleDateFormat.setTimeZone(TimeZone.getTimeZone(TIME_ZONE_UTC));

        try {
            return outputFormatSimpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            Log.i(TAG, "### Date Formate Exception " + e.getMessage());
        }
        return null;
    }

    public static String formatDateForLocalZone(Date date, String formatedPattern) {

        SimpleDateFormat outputFormat = new SimpleDateFormat(formatedPattern);
        outputFormat.setTimeZone(TimeZone.getDefault());
        return outputFormat.format(date);
    }

    /**
     * Adds the standard and daylight offsets in milliseconds, then divides to get minutes. At
     * UTC+5:30 with no daylight saving, 19,800,000 ms gives 330.
     */
    public static int getTimeZoneOffset() {
        int timeZoneOffset = Calendar.getInstance().get(Calendar.ZONE_OFFSET)
                + Calendar.getInstance().get(Calendar.DST_OFFSET);
        return timeZoneOffset / (60 * 1000);
    }


    //Calculate Difference hours between two date
    public static long hoursDifference(Date date1, Date date2) {
        // Whole hours in the absolute gap, truncated, so the order of the two dates does not
        // matter. For example, 5,400,000 ms is 5,400 s, which gives 1.
        long difference = Math.abs(date1.getTime() - date2.getTime());
        long times = TimeUnit.MILLISECONDS.toSeconds(difference);
        int days = (int) TimeUnit.SECONDS.toDays(times);
        long hours = TimeUnit.SECONDS.toHours(times);
        long minute = TimeUnit.SECONDS.toMinutes(times) - (TimeUnit.SECONDS.toHours(times) * 60);
        long seconds = TimeUnit.SECONDS.toSeconds(times);
        long totalMinutes = TimeUnit.SECONDS.toMinutes(times);
        return hours;
    }
    public static String formateLocalToUTC(Date date, String dateFormat){
        // Locale.US keeps digits and names independent of the device locale, and the output is in
        // UTC whatever the device zone.
        SimpleDateFormat dateFormate = new SimpleDateFormat(dateFormat, Locale.US);
        dateFormate.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormate.format(date);
    }

    /**
     * Returns the hour of the day and the minute of the hour, unpadded, with whole days left out.
     * For example, 90,061,000 ms is 1 day 1 h 1 min 1 s, which gives "1:1".
     */
    public static String getDriveTime(long differenceDates){
        long tim = TimeUnit.MILLISECONDS.toSeconds(differenceDates);
        int day = (int)TimeUnit.SECONDS.toDays(tim);
        long hours = TimeUnit.SECONDS.toHours(tim) - (day *24);
        long minuts = TimeUnit.SECONDS.toMinutes(tim) - (TimeUnit.SECONDS.toHours(tim)* 60);
        long seconds = TimeUnit.SECONDS.toSeconds(tim);
        long totalMinutes = TimeUnit.SECONDS.toMinutes(tim);
        return hours+":"+ minuts;
    }
}
