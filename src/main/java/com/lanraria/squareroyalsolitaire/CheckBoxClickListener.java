/*
 * Mirrors a checkbox into the shared Settings singleton. Each click writes the box's current
 * checked state as the sound-enabled flag, then passes the event on to the base ClickListener.
 */
package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class CheckBoxClickListener extends ClickListener
{
    private final CheckBox checkBox;
    final OptionsScreen         screen;

    CheckBoxClickListener(
            final OptionsScreen screen,
            final CheckBox checkBox)
    {
        this.screen = screen;

        this.checkBox = checkBox;
    }

    @Override
    public final void clicked(final InputEvent event, final float x, final float y)
    {
        Settings.getInstance().setSoundEnabled(this.checkBox.isChecked());

        super.clicked(event, x, y);
    }
}
