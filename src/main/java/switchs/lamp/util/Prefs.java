/*
 * Wraps one private SharedPreferences file in typed get and put overloads; getInt, putInt,
 * getBoolean, putBoolean and the put that takes its context last only delegate to them. Writes use
 * apply(), so a value is readable at once in this process while the disk write happens in the
 * background.
 */
package switchs.lamp.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences store for the whole app. Every form reads and writes the same keys, so a
 * value written through one form reads back through another.
 */
public class Prefs {

	private static SharedPreferences store(Context context) {
		return context.getSharedPreferences("switchs.lamp", Context.MODE_PRIVATE);
	}

	/**
	 * Reading a key that was stored as another type throws ClassCastException, so each key must
	 * keep one type.
	 */
	public static int get(Context context, String key, int defaultValue) {
		return store(context).getInt(key, defaultValue);
	}

	public static void put(Context context, String key, int value) {
		store(context).edit().putInt(key, value).apply();
	}

	/**
	 * Returns null when the key was never stored, which callers use to tell a missing level from a
	 * stored one.
	 */
	public static String get(Context context, String key) {
		return store(context).getString(key, null);
	}

	public static void put(Context context, String key, String value) {
		store(context).edit().putString(key, value).apply();
	}

	public static void put(String key, String value, Context context) {
		put(context, key, value);
	}

	public static boolean get(Context context, String key, boolean defaultValue) {
		return store(context).getBoolean(key, defaultValue);
	}

	public static void put(Context context, String key, boolean value) {
		store(context).edit().putBoolean(key, value).apply();
	}

	public static boolean getBoolean(Context context, String key, boolean defaultValue) {
		return get(context, key, defaultValue);
	}

	public static void putBoolean(Context context, String key, boolean value) {
		put(context, key, value);
	}

	public static int getInt(Context context, String key, int defaultValue) {
		return get(context, key, defaultValue);
	}

	public static void putInt(Context context, String key, int value) {
		put(context, key, value);
	}
}
