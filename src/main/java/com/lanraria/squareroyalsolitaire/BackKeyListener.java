/*
 * Listens on a screen's stage and exits the application when the Android back key or keyboard
 * backspace is pressed.
 */
package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class BackKeyListener extends InputListener {
	final BaseScreen screen;

	BackKeyListener(BaseScreen screen) {
		super();
		this.screen = screen;
	}

	@Override
	public final boolean keyDown(InputEvent event, int keycode) {
		if (keycode == Input.Keys.BACK || keycode == Input.Keys.BACKSPACE) { //Android Back or Backspace on keyboard
			this.screen.exitGame();

			// Returning true marks the key as handled, and any other key falls through to the
			// default result.
			return true;
		}
		return super.keyDown(event, keycode);
	}
}
