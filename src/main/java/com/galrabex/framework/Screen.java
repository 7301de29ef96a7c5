package com.galrabex.framework;

/**
 * One screen of the game. Each frame the game calls updateTouch(), update() and present(), with
 * deltaTime in seconds since the last frame.
 */
public abstract class Screen {
	protected final Game game;

	public Screen(Game game) {
		this.game = game;
	}

	public abstract void updateTouch();

	public abstract void update(float deltaTime);

	public abstract void present(float deltaTime);

	public abstract void pause();

	public abstract void resume();

	public abstract void dispose();
}
