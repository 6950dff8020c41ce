/*
 * Click listener that sends the options screen back to the menu screen, then lets ClickListener
 * finish its own click handling.
 */
package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ChangeScreenListener extends ClickListener {
    final OptionsScreen screen;


    ChangeScreenListener(OptionsScreen screen) {
        this.screen = screen;
    }


    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.showScreen(MenuScreen.class);
        super.clicked(event, x, y);
    }
}
