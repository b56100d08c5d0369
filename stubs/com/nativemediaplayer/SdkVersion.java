/*
 * Stand-in for the native media player library's SdkVersion, which no registry serves: the
 * device's SDK level.
 */
package com.nativemediaplayer;

import android.os.Build;

public class SdkVersion {
	public static final int sdkInt = Build.VERSION.SDK_INT;
}
