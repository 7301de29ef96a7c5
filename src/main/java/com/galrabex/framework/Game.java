package com.galrabex.framework;

/**
 * The running game: it hands its screens the graphics, audio and input, and shows one screen at a
 * time.
 */
public interface Game {
	public Input getInput();

	public Graphics getGraphics();

	public Audio getAudio();

	/**
	 * Replaces the current screen, which is paused and disposed, by the given one.
	 */
	public void setScreen(Screen screen);

	/**
	 * The first screen, shown when the game starts.
	 */
	public Screen getStartScreen();
}
