/*
 * Asks whether to run the tutorial when GameScreen.show() finds the tutorial setting on. Yes marks
 * the tutorial active, swaps the stock to a FixedDeck and opens the first message, whose OK starts
 * the LetterTipAction chain. No only turns the top card face up. Either answer turns the tutorial
 * setting off, so later games skip this prompt.
 */
package com.lanraria.squareroyalsolitaire;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.lanraria.squareroyalsolitaire.a.FixedDeck;

final class TutorialPromptDialog extends Dialog {

    final GameScreen screen;

    TutorialPromptDialog(final GameScreen screen, final String title, final Skin skin) {
        super(title, skin);
        this.screen = screen;
        setMovable(false);
        final Label.LabelStyle boldStyle = new Label.LabelStyle(Assets.getInstance().getBoldFont(), Color.WHITE);
        text(new Label("Would you like to see a", boldStyle));
        getContentTable().row();
        text(new Label("tutorial on how to play?", boldStyle));
        final Label.LabelStyle regularStyle = new Label.LabelStyle(Assets.getInstance().getRegularFont(), Color.WHITE);
        getContentTable().row();
        text(new Label("The tutorial can be enabled again in options.", regularStyle));
        row();
        final TextButton yesButton = new TextButton("Yes", Assets.getInstance().getUiSkin());
        final TextButton noButton = new TextButton("No", Assets.getInstance().getUiSkin());

        // The true and false passed here come back as result()'s argument.
        button(yesButton, true);
        button(noButton, false);
        final Table buttonTable = getButtonTable();
        buttonTable.getCell(yesButton).width(140f).height(60f);
        buttonTable.getCell(noButton).width(140f).height(60f);
    }

    @Override
    protected final void result(final Object object) {
        // Cleared first, because showMessage below would otherwise see this prompt as still open
        // and drop the first tutorial message.
        screen.dialogOpen = false;
        if ((boolean) object) {
            //use fixed deck
            screen.tutorialActive = true;
            screen.deck.setDeck(new FixedDeck());
            // Runs after the swap, so it turns up the new deck's top card. GameScreen.show() left
            // the earlier top card face down.
            screen.deck.getTopCard().setFaceUp(true);
            // The highlights must be recomputed because the top card changed along with the deck.
            screen.showTopCard();
            screen.showMessage(new LetterTipAction(screen), "The deck at the top left", "will be face up when", "the card can be placed", "on the green placeholders.");
        } else {
            screen.deck.getTopCard().setFaceUp(true);
        }
        // Runs for both answers, so the prompt appears again only if the setting is turned back
        // on.
        Settings.getInstance().setTutorialEnabled(false);
    }
}
