/*
 * Click handler for the menu's Start Game button; it switches to the game screen, then runs the
 * default click handling.
 */
package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class StartGameListener extends ClickListener {
	final MenuScreen menu;

	StartGameListener(MenuScreen menu) {
		super();
		this.menu = menu;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		menu.showScreen(GameScreen.class);
		super.clicked(event, x, y);
	}
}
