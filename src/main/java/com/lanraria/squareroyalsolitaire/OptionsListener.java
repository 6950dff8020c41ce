/*
 * Click handler for the menu's Options button; it asks the menu to switch to the options screen,
 * then runs the default click handling.
 */
package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class OptionsListener extends ClickListener {
	final MenuScreen menu;

	OptionsListener(MenuScreen menu) {
		super();
		this.menu = menu;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		menu.showScreen(OptionsScreen.class);
		super.clicked(event, x, y);
	}
}
