/*
 * On each click of the music check box, stores its checked state through Settings, which saves it
 * and starts or stops the music to match.
 */
package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class MusicToggleListener extends ClickListener {
	final OptionsScreen screen;
	private final CheckBox checkBox;

	MusicToggleListener(OptionsScreen screen, CheckBox checkBox) {
		this.screen = screen;
		this.checkBox = checkBox;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {

		Settings.getInstance().setMusicEnabled(checkBox.isChecked());
		super.clicked(event, x, y);
	}
}
