/*
 * Stand-in for the native media player library's PlayerControl, which no registry serves: the
 * calls that Sound and MediaPlayerFactory make.
 */
package com.nativemediaplayer;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

public interface PlayerControl {
	void setDataSource(Context context, Uri uri) throws IOException;

	void setLooping(boolean looping);

	void setVolume(float leftVolume, float rightVolume);

	void prepare() throws IOException;

	void start();

	void pause();

	void release();

	boolean isPlaying();
}
