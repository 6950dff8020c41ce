/*
 * Tutorial step about the green placeholders. It waits for the current top card to reach the
 * tableau, and update() then runs AutoPlaceAction.
 */
package com.lanraria.squareroyalsolitaire;

final class NonRoyalTipAction implements Runnable {

    final GameScreen screen;

    NonRoyalTipAction(final GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        screen.pendingAction = new AutoPlaceAction(screen);
        screen.pendingCard = screen.deck.getTopCard().getCard();
        screen.awaitingCard = true;
        screen.showMessage(null, "Non-royal cards can", "be placed on any of the", "green placeholders.");
    }
}
