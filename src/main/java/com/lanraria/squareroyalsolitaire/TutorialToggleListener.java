/*
 * On each click of the tutorial check box, saves its checked state through Settings, which writes
 * it to the preferences store straight away, before normal click handling continues.
 */
package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class TutorialToggleListener extends ClickListener {
	final OptionsScreen screen;
	private final CheckBox checkBox;

	TutorialToggleListener(OptionsScreen screen, CheckBox checkBox) {
		this.screen = screen;
		this.checkBox = checkBox;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {

		Settings.getInstance().setTutorialEnabled(checkBox.isChecked());
		super.clicked(event, x, y);
	}
}
