/*
 * Fills the tableau for the tutorial by drawing from the stock and walking the 4 by 4 grid one row
 * at a time. A Queen goes to the first empty slot of the form [i][3]. A Jack goes to the first
 * empty edge slot in the order [0][1], [3][1], [0][2], [3][2]. Any other card goes to the current
 * slot if that slot is empty. The final message's OK runs FilledPlaceholdersAction.
 */
package com.lanraria.squareroyalsolitaire;

import com.lanraria.squareroyalsolitaire.a.Rank;

final class AutoPlaceAction implements Runnable {

    final GameScreen screen;

    AutoPlaceAction(final GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                // Read again at each step, because each placement takes the top card and exposes
                // the next one.
                final CardActor top = screen.deck.getTopCard();
                if (top.isFaceCard()) {
                    if (top.getCard().getRank() == Rank.Queen) {
                        // Tries [0][3], [1][3], [2][3], [3][3] in turn and stops at the first
                        // empty slot.
                        for (int i = 0; i < 4; i++) {
                            if (! screen.tableau.getSlots()[i][3].hasCard()) {
                                screen.tableau.getSlots()[i][3].setCard(screen.deck.takeTop());
                                break;
                            }
                        }
                        // continue moves column on by one, so column-- retries the same slot with
                        // the next top card, once this one has been placed; one that has no free
                        // slot stays on the stock and the walk moves on.
                        if (screen.deck.getTopCard() != top) {
                            column--;
                        }
                        continue;
                    } else if (top.getCard().getRank() == Rank.Jack) {
                        // For i = 1 and then i = 2, [0][i] is tried before [3][i].
                        for (int i = 1; i < 3; i++) {
                            if (! screen.tableau.getSlots()[0][i].hasCard()) {
                                screen.tableau.getSlots()[0][i].setCard(screen.deck.takeTop());
                                break;
                            } else if (! screen.tableau.getSlots()[3][i].hasCard()) {
                                screen.tableau.getSlots()[3][i].setCard(screen.deck.takeTop());
                                break;
                            }
                        }
                        if (screen.deck.getTopCard() != top) {
                            column--;
                        }
                        continue;
                    }
                }
                // Slots are indexed [column][row] while the walk goes row by row. If the slot is
                // taken, the card stays on the stock and the walk just moves on.
                if (! screen.tableau.getSlots()[column][row].hasCard()) {
                    screen.tableau.getSlots()[column][row].setCard(screen.deck.takeTop());
                }
            }
        }
        // Shown once the walk ends, whether or not every slot was filled.
        screen.showMessage(new FilledPlaceholdersAction(screen), "When the placeholders are", "full, the top deck card", "will be faced down.");
    }
}
