/*
 * Shown by GameScreen after a win outside the tutorial. It has the win text, an optional share
 * button, and Play Again or Quit. Play Again resets the stock and tableau in place and highlights
 * the slots again; Quit exits the app.
 */
package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

final class WinDialog extends Dialog {

    final GameScreen screen;

    WinDialog(final GameScreen screen, final String title, final Skin skin) {
        super(title, skin);
        this.screen = screen;
        setMovable(false);
        final Label.LabelStyle boldFontStyle = new Label.LabelStyle(Assets.getInstance().getBoldFont(), Color.WHITE);
        text(new Label("You've won the game!", boldFontStyle));
        row();
        final TextButton shareButton;
        // The share button goes in the content table under the text, not among the result buttons,
        // so pressing it shares without closing the dialog.
        if (screen.game.canShareVictory()) {
            shareButton = new TextButton("Share Your Victory", Assets.getInstance().getGoldSkin());
            shareButton.addListener(new ShareClickListener(this));
            getContentTable().row();
            getContentTable().add(shareButton).width(190f).height(60f);
        }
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
            // Cleared last, so update() resumes its win and loss checks on the reset board.
            screen.dialogOpen = false;
        } else {
            //quit
            Gdx.app.exit();
        }
    }
}
