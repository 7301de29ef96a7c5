/*
 * Plays one asset track through its own MediaPlayer, which is prepared in the constructor. The
 * prepared flag records whether start may be called directly, because after stop the player has to
 * be prepared again.
 */
package com.galrabex.framework.impl;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.galrabex.framework.Music;

import java.io.IOException;

public class AndroidMusic implements Music {
	private final MediaPlayer mediaPlayer = new MediaPlayer();
	/**
	 * A stopped MediaPlayer must be prepared again before it can start.
	 */
	private boolean prepared;

	public AndroidMusic(AssetFileDescriptor descriptor) throws IOException {
		mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
				descriptor.getLength());
		mediaPlayer.prepare();
		prepared = true;
	}

	@Override
	public void play() {
		if (mediaPlayer.isPlaying())
			return;
		try {
			// After a stop, this prepare lets the next play start the track from the beginning
			// instead of failing.
			if (!prepared) {
				mediaPlayer.prepare();
				prepared = true;
			}
			mediaPlayer.start();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void stop() {
		mediaPlayer.stop();
		prepared = false;
	}

	@Override
	public void setLooping(boolean looping) {
		mediaPlayer.setLooping(looping);
	}

	@Override
	public void setVolume(float volume) {
		mediaPlayer.setVolume(volume, volume);
	}
}
