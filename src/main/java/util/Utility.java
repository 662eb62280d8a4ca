/*
 * Stores and reads string and int values in one private SharedPreferences file, opened again on
 * each call. Writes use apply, so they update memory at once and reach disk in the background.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

public class Utility {

    private static String SHARE_PREF = "Username";

    public static void addValue(Context mContext, String key, String value) {
        SharedPreferences sharedPref = mContext.getSharedPreferences(SHARE_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(key, value);
        editor.apply();
    }


    public static String getValue(Context mContext, String key) {
        SharedPreferences sharedPref = mContext.getSharedPreferences(SHARE_PREF, Context.MODE_PRIVATE);
        // A missing key reads as "", the same as a stored empty string.
        return sharedPref.getString(key, "");
    }


    public static void addValue(Context mContext, String key, int value) {
        SharedPreferences sharedPref = mContext.getSharedPreferences(SHARE_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(key, value);
        editor.apply();
    }


    public static int getIntValue(Context mContext, String key) {
        SharedPreferences sharedPref = mContext.getSharedPreferences(SHARE_PREF, Context.MODE_PRIVATE);
        // A missing key reads as 0. A key that holds a value other than an int makes getInt throw
        // ClassCastException.
        return sharedPref.getInt(key, 0);
    }
}
