/*
 * Stand-in for the IDE's debug log-reader runtime, which the IDE adds to the apps it builds.
 * That IDE is a host program not had here, so there is no log to hand on: onContext does nothing.
 */
package adrt;

import android.content.Context;

public class ADRTLogCatReader {

	public static void onContext(Context context, String ideName) {
	}
}
