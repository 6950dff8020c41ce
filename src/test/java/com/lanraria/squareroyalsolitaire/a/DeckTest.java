/*
 * Checks the card source the game deals from: a shuffled Deck of 52 cards and FixedDeck, which
 * deals in a set order. Cards come out one at a time, peek and draw agree, and both give null once
 * the deck runs out. Shuffle always gives back all 52 cards face down. FixedDeck's shuffle only
 * rewinds to its set order.
 */
package com.lanraria.squareroyalsolitaire.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class DeckTest {

    @Test
    public void deckHoldsFiftyTwoDistinctCardsAndRunsOut() {
        final Deck deck = new Deck();
        final Set<String> seen = new HashSet<>();
        // Counts down from 52 so getRemaining is checked before every draw.
        for (int left = 52; left > 0; left--) {
            assertEquals(left, deck.getRemaining());
            final Card peeked = deck.peek();
            final Card card = deck.draw();
            assertSame(peeked, card);
            // Suit and rank are joined into a key, so a set size of 52 proves no card repeats.
            seen.add(card.getSuit() + " " + card.getRank());
        }
        assertEquals(52, seen.size());
        assertEquals(0, deck.getRemaining());
        assertNull(deck.peek());
        assertNull(deck.draw());
    }

    @Test
    public void shuffleTurnsEveryCardDownAndRewinds() {
        // The bottom card is left in place by one shuffle in 52, so many rounds are needed to catch it.
        final Deck deck = new Deck();
        for (int round = 0; round < 500; round++) {
            // Reads the cards list directly and turns every card face up, including undrawn ones,
            // so shuffle must turn down all 52 and not just the drawn ones.
            for (Card card : deck.cards) {
                card.setFaceUp(true);
            }
            // Two draws first, so shuffle must also restore the count to 52.
            deck.draw();
            deck.draw();
            deck.shuffle();
            assertEquals(52, deck.getRemaining());
            for (int i = 0; i < 52; i++) {
                assertFalse(deck.draw().isFaceUp());
            }
        }
    }

    @Test
    public void fixedDeckKeepsItsOrderAndShuffleOnlyRewinds() {
        final Deck deck = new FixedDeck();
        final Rank[] start = {Rank.King, Rank.Seven, Rank.Three, Rank.Queen, Rank.Jack, Rank.Ace};
        for (Rank rank : start) {
            // These six ranks must open FixedDeck's order every time.
            assertEquals(rank, deck.draw().getRank());
        }
        deck.shuffle();
        assertEquals(52, deck.getRemaining());
        final Card first = deck.draw();
        // After shuffle the order starts again, with the king of clubs first.
        assertEquals(Suit.Clubs, first.getSuit());
        assertEquals(Rank.King, first.getRank());
        // Skips cards 2 to 16; each of the remaining 36 must then be a queen.
        for (int i = 1; i < 16; i++) {
            deck.draw();
        }
        while (deck.getRemaining() > 0) {
            assertEquals(Rank.Queen, deck.draw().getRank());
        }
    }
}
