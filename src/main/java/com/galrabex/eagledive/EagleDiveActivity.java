/*
 * Returns a new LoadingScreen when AndroidGame asks for the screen to start with.
 */
package com.galrabex.eagledive;

import com.galrabex.framework.Screen;
import com.galrabex.framework.impl.AndroidGame;

public class EagleDiveActivity extends AndroidGame{
	@Override
	public Screen getStartScreen() {
		return new LoadingScreen(this);
	}

}
