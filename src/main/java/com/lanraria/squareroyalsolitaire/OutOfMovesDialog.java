/*
 * Ends a lost game with a message and a choice of Play Again or Quit. GameScreen passes outOfSlots
 * = true when the tableau is full with no pair and the stock still has cards. Otherwise it passes
 * false, for a face card the tableau cannot take. Play Again resets the same stock and tableau in
 * place.
 */
package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

final class OutOfMovesDialog extends Dialog {

    final GameScreen screen;

    OutOfMovesDialog(final GameScreen screen, final String title, final Skin skin, final boolean outOfSlots) {
        super(title, skin);
        this.screen = screen;
        setMovable(false);
        final Label.LabelStyle boldFontStyle = new Label.LabelStyle(Assets.getInstance().getBoldFont(), Color.WHITE);
        if (outOfSlots) {
            text(new Label("You've run out of moves.", boldFontStyle));
        } else {
            text(new Label("You've lost the game.", boldFontStyle));
        }
        row();
        final TextButton playAgainButton = new TextButton("Play Again", Assets.getInstance().getUiSkin());
        final TextButton quitButton = new TextButton("Quit", Assets.getInstance().getUiSkin());
        // The true and false passed here come back as result()'s argument.
        button(playAgainButton, true);
        button(quitButton, false);
        final Table buttonTable = getButtonTable();
        buttonTable.getCell(playAgainButton).width(140f).height(60f);
        buttonTable.getCell(quitButton).width(140f).height(60f);
    }

    @Override
    protected final void result(final Object object) {
        if ((boolean) object) {
            //play again
            screen.deck.reset();
            screen.tableau.resetSlots();
            screen.showTopCard();
            // Cleared last, so the checks in update() resume only against the reset board.
            screen.dialogOpen = false;
        } else {
            //quit
            Gdx.app.exit();
        }
    }
}
