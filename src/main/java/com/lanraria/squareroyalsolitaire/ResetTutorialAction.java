package com.lanraria.squareroyalsolitaire;

import com.lanraria.squareroyalsolitaire.a.Deck;

/**
 * Ends the tutorial and starts a normal game with a new Deck and empty slots.
 */
final class ResetTutorialAction implements Runnable {

    final GameScreen screen;

    ResetTutorialAction(final GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        // Cleared first so update() stops tutorial waiting and can report a win again.
        screen.tutorialActive = false;
        screen.deck.setDeck(new Deck());
        screen.deck.reset();
        screen.deck.getTopCard().setFaceUp(true);
        screen.tableau.resetSlots();
        screen.showTopCard();
    }
}
