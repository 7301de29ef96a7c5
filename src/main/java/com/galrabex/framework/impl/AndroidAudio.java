/*
 * Loads music and sound effects from the activity's assets. Each track gets its own MediaPlayer,
 * while every sound is loaded into one shared SoundPool and wrapped with the id it returns. Both
 * methods close the asset descriptor once loading ends and turn an IOException into a
 * RuntimeException naming the file.
 */
package com.galrabex.framework.impl;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.galrabex.framework.Audio;
import com.galrabex.framework.Music;
import com.galrabex.framework.Sound;

import java.io.IOException;

/**
 * Music streams through MediaPlayer, sounds play from one SoundPool; both read the assets.
 */
public class AndroidAudio implements Audio {
	private final AssetManager assets;
	private final SoundPool soundPool;

	public AndroidAudio(Activity activity) {
		// The hardware volume keys then set the music stream's volume while this activity is in
		// front.
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		assets = activity.getAssets();
		// At most 20 sounds can sound at the same time from this pool.
		soundPool = new SoundPool.Builder().setMaxStreams(20).build();
	}

	@Override
	public Music newMusic(String fileName) {
		try (AssetFileDescriptor descriptor = assets.openFd(fileName)) {
			return new AndroidMusic(descriptor);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load music '" + fileName + "'", e);
		}
	}

	@Override
	public Sound newSound(String fileName) {
		try (AssetFileDescriptor descriptor = assets.openFd(fileName)) {
			return new AndroidSound(soundPool, soundPool.load(descriptor, 0));
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load sound '" + fileName + "'", e);
		}
	}
}
