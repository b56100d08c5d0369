/*
 * Stand-in for the native media player library's NativeMediaPlayer, which no registry serves: plays
 * through android.media.MediaPlayer, and startup/shutdown keep only whether the engine runs.
 */
package com.nativemediaplayer;

import android.content.Context;
import android.media.MediaPlayer;

public class NativeMediaPlayer extends MediaPlayer implements PlayerControl {
	private static boolean engineStarted;

	public NativeMediaPlayer(Context context) {
		super();
	}

	public static void startup(Context context, boolean lowLatency, boolean mode2Or3, boolean icsOrLater) {
		engineStarted = true;
	}

	public static void shutdown() {
		engineStarted = false;
	}

	public static boolean isEngineStarted() {
		return engineStarted;
	}
}
