/*
 * Reads and writes ints, longs and booleans in one private SharedPreferences file through static
 * helpers; each write opens its own editor and commits it before returning.
 */
package mivolia.rma;

import android.content.Context;
import android.content.SharedPreferences;

public class PersistedData {

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("mivolia.rma.persisted.data", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defaultValue, Context context) {
        SharedPreferences sp = getPreferences(context);
        return sp.getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue, Context context) {
        SharedPreferences sp = getPreferences(context);
        return sp.getLong(key, defaultValue);
    }

    /**
     * The primitive result is auto-boxed into the returned Boolean.
     */
    public static Boolean getBoolean(String key, boolean defaultValue, Context context) {
        SharedPreferences sp = getPreferences(context);
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * A missing key reads as 0, so the first increment stores 1; at Integer.MAX_VALUE the sum
     * wraps to Integer.MIN_VALUE. The read and the commit are two separate steps on the same file.
     */
    public static void incrementInt(String key, Context context) {
        SharedPreferences sp = getPreferences(context);
        int value = sp.getInt(key, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value+1);
        editor.commit();
    }

    public static void putInt(String key, int value, Context context) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putLong(String key, long value, Context context) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void putBoolean(String key, boolean value, Context context) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
}
