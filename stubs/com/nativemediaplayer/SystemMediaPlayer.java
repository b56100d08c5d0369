/*
 * Stand-in for the native media player library's SystemMediaPlayer, which no registry serves: plays through
 * android.media.MediaPlayer.
 */
package com.nativemediaplayer;

import android.content.Context;
import android.media.MediaPlayer;

public class SystemMediaPlayer extends MediaPlayer implements PlayerControl {
	public SystemMediaPlayer(Context context) {
		super();
	}
}
