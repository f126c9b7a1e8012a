package com.zenlanor.cma.clauncher.statistics;

import android.util.Log;

/** Stand-in: no statistics service can be had here, so events only go to Android's log. */
public final class StatisticsUtil {
	public static void recordEvent(String event, String action, String label) {
		// Null arguments print as "null"; all three share one info-level line.
		Log.i("StatisticsUtil", event + " " + action + " " + label);
	}
}
