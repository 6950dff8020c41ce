/*
 * Asks the player to confirm leaving a running game. Yes switches to the menu screen. No restores
 * the flags that BackPressAction set, so the next back press can open this dialog again.
 */
package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

final class BackConfirmDialog extends Dialog {

    final GameScreen screen;

    BackConfirmDialog(final GameScreen screen, final String title, final Skin skin) {
        super(title, skin);
        this.screen = screen;
        setMovable(false);
        final Label.LabelStyle boldFontStyle = new Label.LabelStyle(Assets.getInstance().getBoldFont(), Color.WHITE);
        text(new Label("Going back will end the game.", boldFontStyle));
        getContentTable().row();
        text(new Label("Are you sure?", boldFontStyle));
        row();
        final TextButton yesButton = new TextButton("Yes", Assets.getInstance().getUiSkin());
        final TextButton noButton = new TextButton("No", Assets.getInstance().getUiSkin());
        // The true and false passed here come back as result()'s argument, which result() casts to
        // boolean.
        button(yesButton, true);
        button(noButton, false);
        final Table buttonTable = getButtonTable();
        buttonTable.getCell(yesButton).width(140f).height(60f);
        buttonTable.getCell(noButton).width(140f).height(60f);
    }

    @Override
    protected final void result(final Object object) {
        if ((boolean) object) {
            screen.showScreen(MenuScreen.class);
        } else {
            // Both flags must be restored. While backAllowed is false, BackPressAction ignores
            // presses, and while dialogOpen is true, no other dialog on the screen can open.
            screen.backAllowed = true;
            screen.dialogOpen = false;
        }
    }
}
