/*
 * Stand-in for the native media player library's DefaultMediaPlayer, which no registry serves: plays through
 * android.media.MediaPlayer.
 */
package com.nativemediaplayer;

import android.content.Context;
import android.media.MediaPlayer;

public class DefaultMediaPlayer extends MediaPlayer implements PlayerControl {
	public DefaultMediaPlayer(Context context) {
		super();
	}
}
