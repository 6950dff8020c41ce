/*
 * Tutorial step that explains where royal cards go. update() then runs NonRoyalTipAction once the
 * current top card reaches the tableau.
 */
package com.lanraria.squareroyalsolitaire;

final class LetterTipAction implements Runnable {

    final GameScreen screen;

    LetterTipAction(final GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        screen.pendingAction = new NonRoyalTipAction(screen);
        // Taken before the message, while this card is still on top of the stock.
        screen.pendingCard = screen.deck.getTopCard().getCard();
        screen.awaitingCard = true;
        screen.showMessage(null, "The letters on the", "placeholders designate where", "the royal cards must be", "placed. Try now.");
    }
}
