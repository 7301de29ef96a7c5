package com.galrabex.framework;

/**
 * A streamed track. play() after stop() plays it again from the start.
 */
public interface Music {
	public void play();

	public void stop();

	public void setLooping(boolean looping);

	public void setVolume(float volume);
}
