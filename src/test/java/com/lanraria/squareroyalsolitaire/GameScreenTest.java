/*
 * Plays the real game through GameWindow: game calls run on the render thread through window.run,
 * and taps reach the stage as touch events. deckOf replaces the shuffled stock with a known order,
 * so each test knows where each card lands. All tests share one window and its counters, so each
 * test compares counters with values read at its start. Music is switched off once for the class.
 */
package com.lanraria.squareroyalsolitaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.lanraria.squareroyalsolitaire.a.Card;
import com.lanraria.squareroyalsolitaire.a.Deck;
import com.lanraria.squareroyalsolitaire.a.Rank;
import com.lanraria.squareroyalsolitaire.a.Suit;
import java.lang.reflect.Field;
import org.junit.BeforeClass;
import org.junit.Test;

public class GameScreenTest {

    private static GameWindow window;

    @BeforeClass
    public static void open() throws Exception {
        window = GameWindow.open();
        window.run(() -> {
            Settings.getInstance().setMusicEnabled(false);
            return null;
        });
    }

    /** A deck that deals these ranks in this order. */
    static Deck deckOf(final Rank... ranks) {
        return new Deck() {
            {
                // Clears whatever the Deck constructor put in, then appends a spade of each rank
                // in order; every card has the same suit, so only the ranks matter.
                cards.clear();
                for (Rank rank : ranks) {
                    cards.add(new Card(Suit.Spades, rank));
                }
            }
        };
    }

    private GameScreen game() {
        return (GameScreen) window.screen();
    }

    private PileSlot slot(final int x, final int y) {
        return game().tableau.getSlots()[x][y];
    }

    private void deal(final Deck deck) throws Exception {
        window.run(() -> {
            // Both calls run in one render-thread task, so no frame runs between swapping in the
            // deck and showing its top card.
            game().deck.setDeck(deck);
            game().showTopCard();
            return null;
        });
    }

    /** A new game without the tutorial prompt. */
    private void newGame() throws Exception {
        window.run(() -> {
            Settings.getInstance().setTutorialEnabled(false);
            return null;
        });
        window.show(GameScreen.class);
    }

    private Rank top() throws Exception {
        return window.run(() -> game().deck.getTopCard().getCard().getRank());
    }

    private boolean topFaceUp() throws Exception {
        return window.run(() -> game().deck.getTopCard().getCard().isFaceUp());
    }

    /** The first line of the newest dialog, which must fit the screen, or null when no dialog is open. */
    private String dialogText() throws Exception {
        return window.run(() -> {
            // The flag is checked first. With it set, the loop keeps the last Dialog in stage
            // order, which is the one added most recently.
            if (!game().dialogOpen) {
                return null;
            }
            Dialog dialog = null;
            for (Actor actor : window.stage().getActors()) {
                dialog = actor instanceof Dialog ? (Dialog) actor : dialog;
            }
            if (dialog.getWidth() > window.stage().getWidth()) {
                throw new AssertionError("the dialog is wider than the screen");
            }
            // The first child of the content table must be a Label, and its text is what the tests
            // compare.
            return ((Label) dialog.getContentTable().getChildren().first()).getText().toString();
        });
    }

    /** Taps the first slot that takes the top card, as many times as asked. */
    private void place(final int count) throws Exception {
        for (int i = 0; i < count; i++) {
            // The slot is found in one task and tapped outside it. tap posts its own task and
            // waits, which inside run would block the render thread until the 20-second timeout.
            final PileSlot target = window.run(() -> {
                // Scans row by row from y 0, left to right, so the top-left-most touchable slot
                // wins.
                for (int y = 0; y < 4; y++) {
                    for (int x = 0; x < 4; x++) {
                        if (slot(x, y).isTouchable()) {
                            return slot(x, y);
                        }
                    }
                }
                throw new AssertionError("no slot takes the top card");
            });
            window.tap(target);
        }
    }

    private boolean tableauEmpty() throws Exception {
        return window.run(() -> {
            for (PileSlot[] column : game().tableau.getSlots()) {
                for (PileSlot slot : column) {
                    if (slot.hasCard()) {
                        return false;
                    }
                }
            }
            return true;
        });
    }

    /** Deals the royals to the border and four tens to the centre, then removes the tens. */
    private void playToWin() throws Exception {
        // Sixteen cards fill the grid and leave the stock empty, which starts stock mode. Each ten
        // at (1,1), (2,1), (1,2) and (2,2) then goes in one tap, and the win dialog opens after
        // the last.
        deal(deckOf(Rank.King, Rank.King, Rank.King, Rank.King, Rank.Queen, Rank.Queen, Rank.Queen, Rank.Queen,
                Rank.Jack, Rank.Jack, Rank.Jack, Rank.Jack, Rank.Ten, Rank.Ten, Rank.Ten, Rank.Ten));
        place(16);
        assertTrue(game().tableau.isStockMode());
        assertNull(dialogText());
        window.tap(slot(1, 1));
        window.tap(slot(2, 1));
        window.tap(slot(1, 2));
        window.tap(slot(2, 2));
        assertEquals("You've won the game!", dialogText());
    }

    @Test
    public void newGameDealsTheStockAndHighlightsTheTopCardsSlotsThenPlacesIt() throws Exception {
        // Ad counters carry over from earlier tests, so this test measures against its starting
        // count.
        final int shows = window.ads.shows;
        newGame();
        deal(deckOf(Rank.Queen, Rank.Five, Rank.King));
        // Starting a game shows one ad, and the later placing taps add none.
        assertEquals(shows + 1, window.ads.shows);
        assertTrue(topFaceUp());
        // The third stage actor is expected to be the count of cards left in the stock.
        final Label label = window.run(() -> (Label) window.stage().getActors().get(2));
        assertEquals("3 cards left", label.getText().toString());
        // With a queen on top, only the bottom row takes it; the top row is disabled and drawn at
        // half alpha.
        for (int x = 0; x < 4; x++) {
            assertEquals(Touchable.enabled, slot(x, 3).getTouchable());
            assertEquals(Touchable.disabled, slot(x, 0).getTouchable());
            assertEquals(0.5f, slot(x, 0).getColor().a, 0);
        }
        window.tap(slot(2, 3));
        assertEquals(Rank.Queen, slot(2, 3).getCard().getCard().getRank());
        assertEquals("2 cards left", label.getText().toString());
        // With the five on top, the centre slot (1,1) takes it and the now occupied (2,3) does
        // not. With the king next, corner (0,0) opens and centre (2,2) closes.
        assertEquals(Touchable.enabled, slot(1, 1).getTouchable());
        assertEquals(Touchable.disabled, slot(2, 3).getTouchable());
        window.tap(slot(1, 1));
        assertEquals(Touchable.enabled, slot(0, 0).getTouchable());
        assertEquals(Touchable.disabled, slot(2, 2).getTouchable());
        assertEquals(shows + 1, window.ads.shows);
        final int hides = window.ads.hides;
        window.show(MenuScreen.class);
        // Leaving for the menu hides the banner exactly once.
        assertEquals(hides + 1, window.ads.hides);
    }

    @Test
    public void stockModeRemovesTensAndPairsToTenUntilNoneIsLeft() throws Exception {
        newGame();
        deal(deckOf(Rank.King, Rank.Queen, Rank.Jack, Rank.Ten, Rank.Three, Rank.Seven, Rank.Four, Rank.Two, Rank.Ace,
                Rank.Ace, Rank.Ace, Rank.Ace, Rank.Ace, Rank.Ace, Rank.Ace, Rank.Ace, Rank.Nine));
        place(16);
        // Sixteen of seventeen cards are placed, so the grid is full with the nine still face down
        // in the stock, and the king's slot is disabled at half alpha.
        assertTrue(game().tableau.isStockMode());
        assertFalse(topFaceUp());
        assertEquals(Touchable.disabled, slot(0, 0).getTouchable());
        assertEquals(0.5f, slot(0, 0).getColor().a, 0);
        // Row 0 holds K, Ten, 3, 7; row 1 J, 4, 2, A. A wrong pair only deselects.
        window.tap(slot(1, 1));
        window.tap(slot(2, 1));
        assertTrue(slot(1, 1).hasCard() && slot(2, 1).hasCard());
        assertNull(game().tableau.selected);
        window.tap(slot(1, 1));
        window.tap(slot(1, 1));
        assertNull(game().tableau.selected);
        // The ten goes alone in one tap, and stock mode stays on.
        window.tap(slot(1, 0));
        assertFalse(slot(1, 0).hasCard());
        assertTrue(game().tableau.isStockMode());
        // 3 + 7 = 10: the first tap selects the three and the second removes both, ending stock
        // mode. The nine then turns face up and the emptied (1,0) takes it.
        window.tap(slot(2, 0));
        assertSame(slot(2, 0), game().tableau.selected);
        window.tap(slot(3, 0));
        assertFalse(slot(2, 0).hasCard() || slot(3, 0).hasCard());
        assertFalse(game().tableau.isStockMode());
        assertEquals(Rank.Nine, top());
        assertTrue(topFaceUp());
        assertEquals(Touchable.enabled, slot(1, 0).getTouchable());
    }

    @Test
    public void losingOffersPlayAgainAndQuit() throws Exception {
        newGame();
        // Seventeen aces: sixteen fill the grid, no two of them add up to ten, and the game is
        // expected to report that no moves are left.
        deal(deckOf(Rank.Ace, Rank.Ace, Rank.Ace, Rank.Ace, Rank.Ace, Rank.Ace, Rank.Ace, Rank.Ace, Rank.Ace, Rank.Ace,
                Rank.Ace, Rank.Ace, Rank.Ace, Rank.Ace, Rank.Ace, Rank.Ace, Rank.Ace));
        place(16);
        assertEquals("You've run out of moves.", dialogText());
        window.tap("Play Again");
        assertNull(dialogText());
        assertTrue(tableauEmpty());
        // 17 remaining shows that the dealt deck was refilled rather than replaced by a 52-card
        // one.
        assertEquals(17, game().deck.getDeck().getRemaining());
        assertTrue(topFaceUp());

        deal(deckOf(Rank.Two, Rank.Two, Rank.Two, Rank.Two, Rank.King, Rank.Two));
        // Four twos go down, then the king is on top, and the game is expected to end as lost.
        place(4);
        assertEquals("You've lost the game.", dialogText());
        final int exits = window.exits;
        window.tap("Quit");
        assertEquals(exits + 1, window.exits);
    }

    @Test
    public void winningShowsTheEffectsAndTheDialogWithShareAgainAndQuit() throws Exception {
        newGame();
        playToWin();
        // particles is private, so it is read by reflection; every effect still running shows that
        // the win started them.
        final Field field = GameScreen.class.getDeclaredField("particles");
        field.setAccessible(true);
        for (ParticleEffect effect : (ParticleEffect[]) field.get(game())) {
            assertFalse(effect.isComplete());
        }
        window.tap("Share Your Victory");
        // Sharing reaches AdActions once and leaves the win dialog open.
        assertEquals(1, window.ads.shares);
        assertEquals("You've won the game!", dialogText());
        window.tap("Play Again");
        assertNull(dialogText());
        assertTrue(tableauEmpty());
        // Play Again refills the 16-card win deck, so the same win can be played again.
        assertEquals(16, game().deck.getDeck().getRemaining());

        playToWin();
        final int exits = window.exits;
        window.tap("Quit");
        assertEquals(exits + 1, window.exits);
    }

    private void tutorialPrompt() throws Exception {
        window.run(() -> {
            Settings.getInstance().setTutorialEnabled(true);
            return null;
        });
        window.show(GameScreen.class);
        // settle waits out the prompt's fade-in before its text is read.
        window.settle();
        assertEquals("Would you like to see a", dialogText());
        assertFalse(topFaceUp());
    }

    private void ok(final String text) throws Exception {
        assertEquals(text, dialogText());
        window.tap("OK");
    }

    @Test
    public void tutorialYesPlaysTheFixedDeckThroughEveryMessageToAShuffledGame() throws Exception {
        tutorialPrompt();
        window.tap("Yes");
        assertFalse(window.run(() -> Settings.getInstance().isTutorialEnabled()));
        assertTrue(game().tutorialActive);
        // The tutorial deals a fixed deck whose first card is a king.
        assertEquals(Rank.King, top());
        assertTrue(topFaceUp());
        ok("The deck at the top left");
        ok("The letters on the");
        window.tap(slot(1, 0));
        ok("Non-royal cards can");
        window.tap(slot(0, 0));
        assertTrue(game().tableau.isFull());
        ok("When the placeholders are");
        ok("Remove pairs of cards that");
        assertTrue(game().tableau.isStockMode());
        // AutoPlace put the Three of Hearts beside the King, and the Ace of Diamonds top right.
        window.tap(slot(0, 0));
        window.tap(slot(2, 0));
        ok("The game is lost when a");
        ok("The game is won when all");
        ok("This concludes the tutorial.");
        assertFalse(game().tutorialActive);
        assertTrue(tableauEmpty());
        // After the last message, a full shuffled 52-card deck replaces the fixed one.
        assertEquals(52, game().deck.getDeck().getRemaining());
        assertFalse(game().deck.getDeck() instanceof com.lanraria.squareroyalsolitaire.a.FixedDeck);
        assertTrue(topFaceUp());
    }

    @Test
    public void tutorialNoStartsANormalGame() throws Exception {
        tutorialPrompt();
        window.tap("No");
        assertFalse(window.run(() -> Settings.getInstance().isTutorialEnabled()));
        assertFalse(game().tutorialActive);
        assertNull(dialogText());
        assertTrue(topFaceUp());
        assertEquals(52, game().deck.getDeck().getRemaining());
    }

    @Test
    public void backAsksFirstButLeavesAtOnceWhenAnotherDialogIsOpen() throws Exception {
        window.show(MenuScreen.class);
        // The managed-mesh status is recorded at the menu. After a game and the return to the menu
        // it must match, so leaving the game must release every mesh the game made.
        final String meshes = window.run(Mesh::getManagedStatus);
        newGame();
        // Back during a game asks first: No keeps the GameScreen and Yes returns to the menu.
        window.back();
        window.settle();
        assertEquals("Going back will end the game.", dialogText());
        window.tap("No");
        assertNull(dialogText());
        assertTrue(window.screen() instanceof GameScreen);
        window.back();
        window.settle();
        window.tap("Yes");
        assertTrue(window.screen() instanceof MenuScreen);
        assertEquals(meshes, window.run(Mesh::getManagedStatus));

        tutorialPrompt();
        // With the tutorial prompt open, back leaves at once without asking.
        window.back();
        assertTrue(window.screen() instanceof MenuScreen);
    }

    @Test
    public void anEmptyStockWithAPairLeftEntersStockModeWhereEmptySlotsDoNothing() throws Exception {
        newGame();
        deal(deckOf(Rank.Three, Rank.Seven));
        // The three lands at (0,0) and the seven at (1,0). With the stock empty, stock mode starts
        // even though the grid is not full.
        place(2);
        assertTrue(game().tableau.isStockMode());
        window.tap(slot(3, 3));
        assertTrue(game().tableau.isStockMode());
        assertNull(game().tableau.selected);
        window.tap(slot(0, 0));
        window.tap(slot(1, 0));
        // After 3 + 7 is removed, the mode ends with no dialog, and the empty (3,3) stays
        // disabled.
        assertFalse(game().tableau.isStockMode());
        assertEquals(Touchable.disabled, slot(3, 3).getTouchable());
        assertNull(dialogText());
    }
}
