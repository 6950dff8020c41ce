package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ChangeScreenListener extends ClickListener {
    final OptionsScreen game;


    ChangeScreenListener(OptionsScreen game) {
        this.game = game;
    }


    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Any click leaves the options screen for the menu.
        game.showScreen(MenuScreen.class);
        super.clicked(event, x, y);
    }
}
