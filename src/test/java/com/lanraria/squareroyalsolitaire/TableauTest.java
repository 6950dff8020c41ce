/*
 * Checks Tableau's placement, pairing, win and highlight rules on boards filled by hand rather
 * than dealt. Slots are indexed [x][y] on a 4 by 4 grid. The royals helper puts kings along row 0,
 * queens along row 3 and jacks down columns 0 and 3 in rows 1 and 2, which leaves the four centre
 * slots empty. Clearing chosen border slots opens holes. The tests then call canAccept,
 * hasPairMove, checkWin, highlightTargets or setStockMode, and read back each slot's touchability
 * and alpha.
 */
package com.lanraria.squareroyalsolitaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.lanraria.squareroyalsolitaire.a.Card;
import com.lanraria.squareroyalsolitaire.a.Rank;
import com.lanraria.squareroyalsolitaire.a.Suit;
import org.junit.BeforeClass;
import org.junit.Test;

/** Tableau's rules on a board set up directly, in the game's window (the slots need its textures). */
public class TableauTest {

    private static GameWindow window;

    @BeforeClass
    public static void open() throws Exception {
        window = GameWindow.open();
    }

    private static CardActor card(final Rank rank) {
        return new CardActor(new Card(Suit.Hearts, rank));
    }

    /** A board with the royals on their slots but for the ones left out, as x, y pairs. */
    private static Tableau royals(final int... leftOut) {
        // The constructor needs a StockActor; the stock-mode test later reaches it again as
        // tableau.stock.
        final Tableau tableau = new Tableau(new StockActor());
        final PileSlot[][] slots = tableau.getSlots();
        // Fills rows y = 0 and y = 3 across all four columns, eight royals in all.
        for (int x = 0; x < 4; x++) {
            slots[x][0].setCard(card(Rank.King));
            slots[x][3].setCard(card(Rank.Queen));
        }
        // Then the side columns 0 and 3 in rows 1 and 2, four jacks, giving twelve border royals
        // around an empty 2 by 2 centre.
        for (int y = 1; y < 3; y++) {
            slots[0][y].setCard(card(Rank.Jack));
            slots[3][y].setCard(card(Rank.Jack));
        }
        // leftOut is read two at a time as x, y; an odd count reads past the end and throws
        // ArrayIndexOutOfBoundsException. For example, royals(2, 0) removes the king at column 2
        // of the top row.
        for (int i = 0; i < leftOut.length; i += 2) {
            slots[leftOut[i]][leftOut[i + 1]].clearCard();
        }
        return tableau;
    }

    @Test
    public void cardsAreAcceptedOnlyWhileTheirRowSideOrAnySlotHasRoom() throws Exception {
        window.run(() -> {
            final Tableau full = royals();
            // A number card fits on the full border because the four centre slots are still empty.
            assertTrue(full.canAccept(card(Rank.Five)));
            assertFalse(full.canAccept(card(Rank.King)));
            assertFalse(full.canAccept(card(Rank.Queen)));
            assertFalse(full.canAccept(card(Rank.Jack)));
            // With the king at (2, 0) gone, a king fits but a queen does not, because the only
            // hole is in the king row.
            assertTrue(royals(2, 0).canAccept(card(Rank.King)));
            assertFalse(royals(2, 0).canAccept(card(Rank.Queen)));
            assertTrue(royals(1, 3).canAccept(card(Rank.Queen)));
            assertTrue(royals(3, 2).canAccept(card(Rank.Jack)));
            // (1, 1) is a centre slot that was already empty, so no side slot is free and the jack
            // is refused even though the centre has room.
            assertFalse(royals(1, 1).canAccept(card(Rank.Jack)));
            // Fills the four centre slots with twos, so a number card has nowhere left to go.
            for (int i = 1; i < 3; i++) {
                full.getSlots()[i][1].setCard(card(Rank.Two));
                full.getSlots()[i][2].setCard(card(Rank.Two));
            }
            assertFalse(full.canAccept(card(Rank.Five)));
            return null;
        });
    }

    @Test
    public void pairsAreATenOrTwoDifferentCardsSummingToTen() throws Exception {
        window.run(() -> {
            final Tableau tableau = royals();
            // A board of royals alone offers no pair.
            assertFalse(tableau.hasPairMove());
            tableau.getSlots()[1][1].setCard(card(Rank.Five));
            assertFalse(tableau.hasPairMove());
            // 5 + 5 = 10 from two different cards counts as a pair, while the single five above
            // did not.
            tableau.getSlots()[2][2].setCard(card(Rank.Five));
            assertTrue(tableau.hasPairMove());
            // Replacing the second five with a four gives 5 + 4 = 9, so the pair is gone.
            tableau.getSlots()[2][2].setCard(card(Rank.Four));
            assertFalse(tableau.hasPairMove());
            // A ten is a pair move by itself, with no partner needed.
            tableau.getSlots()[1][1].setCard(card(Rank.Ten));
            assertTrue(tableau.hasPairMove());
            return null;
        });
    }

    @Test
    public void winNeedsAnEmptyCentreAndARoyalOnEveryBorderSlot() throws Exception {
        window.run(() -> {
            assertTrue(royals().checkWin());
            // A missing jack at (3, 1) or a missing king at (1, 0) each blocks the win.
            assertFalse(royals(3, 1).checkWin());
            assertFalse(royals(1, 0).checkWin());
            final Tableau centre = royals();
            // Any card in a centre slot blocks the win, even with the whole border royal.
            centre.getSlots()[2][1].setCard(card(Rank.Ten));
            assertFalse(centre.checkWin());
            final Tableau side = royals();
            // Putting a two on the jack's side slot (0, 2) breaks the all-royal border.
            side.getSlots()[0][2].setCard(card(Rank.Two));
            assertFalse(side.checkWin());
            return null;
        });
    }

    @Test
    public void highlightsLeaveOnlyTheTopCardsFreeSlotsTouchable() throws Exception {
        window.run(() -> {
            // Clears the jacks at (0, 1) and (3, 2), the king at (2, 0) and the queen at (1, 3),
            // leaving four border holes plus the empty centre.
            final Tableau tableau = royals(0, 1, 3, 2, 2, 0, 1, 3);
            final PileSlot[][] slots = tableau.getSlots();
            // For a jack, only the two side holes are targets, enabled at full alpha; every other
            // slot, filled or empty, is disabled at 0.5 alpha.
            tableau.highlightTargets(card(Rank.Jack));
            for (int y = 0; y < 4; y++) {
                for (int x = 0; x < 4; x++) {
                    final boolean target = (x == 0 && y == 1) || (x == 3 && y == 2);
                    assertEquals(x + "," + y, target ? Touchable.enabled : Touchable.disabled, slots[x][y].getTouchable());
                    // A delta of 0 makes the alpha comparison exact.
                    assertEquals(x + "," + y, target ? 1f : 0.5f, slots[x][y].getColor().a, 0);
                }
            }
            // A queen targets only the queen-row hole (1, 3), not the king hole (2, 0).
            tableau.highlightTargets(card(Rank.Queen));
            assertEquals(Touchable.enabled, slots[1][3].getTouchable());
            assertEquals(Touchable.disabled, slots[2][0].getTouchable());
            // A two may go in any free slot, including the king hole (2, 0) and the centre slot
            // (1, 1), which is lit at full alpha.
            tableau.highlightTargets(card(Rank.Two));
            assertEquals(Touchable.enabled, slots[2][0].getTouchable());
            assertEquals(1f, slots[1][1].getColor().a, 0);
            // With null, no card is held, so no slot is a target and the jack hole is disabled
            // again.
            tableau.highlightTargets(null);
            assertEquals(Touchable.disabled, slots[0][1].getTouchable());
            return null;
        });
    }

    @Test
    public void stockModeDimsRoyalsAndTurnsTheTopCardDownUntilItEnds() throws Exception {
        window.run(() -> {
            final Tableau tableau = royals(0, 1);
            final PileSlot[][] slots = tableau.getSlots();
            slots[1][1].setCard(card(Rank.Ten));
            // GameScreenTest.deckOf supplies the stock's deck, so the stock has a top card to
            // turn.
            tableau.stock.setDeck(GameScreenTest.deckOf(Rank.Two));
            // Stock mode turns the stock's top card face down and dims and disables royals, while
            // the ten in the centre and the empty jack slot (0, 1) stay touchable.
            tableau.setStockMode(true);
            assertFalse(tableau.stock.getTopCard().getCard().isFaceUp());
            assertEquals(Touchable.disabled, slots[0][0].getTouchable());
            assertEquals(0.5f, slots[0][0].getColor().a, 0);
            assertEquals(Touchable.enabled, slots[1][1].getTouchable());
            assertEquals(Touchable.enabled, slots[0][1].getTouchable());
            // Leaving stock mode turns the top card face up again, disables the ten and restores
            // the royals' full alpha.
            tableau.setStockMode(false);
            assertTrue(tableau.stock.getTopCard().getCard().isFaceUp());
            assertEquals(Touchable.disabled, slots[1][1].getTouchable());
            assertEquals(1f, slots[0][0].getColor().a, 0);
            return null;
        });
    }
}
