/*
 * A 52-card deck read through a moving cursor instead of by removing cards. draw returns the card
 * at index and advances it, peek reads that card without advancing, and shuffle reorders the list
 * and resets the cursor to 0. peek and draw both return null once the cursor reaches the end.
 */
package com.lanraria.squareroyalsolitaire.a;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Deck {
	protected int index = 0;
	protected List<Card> cards = new ArrayList<>();

	public Deck() {
		populate();
	}

	private int total() {
		return this.cards.size();
	}

	public final Card peek() {
		if (this.index >= total()) {
			return null;
		}

		return this.cards.get(index);
	}

	public final int getRemaining() {
		return (total() - this.index);
	}

	public final Card draw() {
		if (this.index == this.cards.size()) {
			return null;
		}

		final Card card = this.cards.get(this.index);
		this.index += 1;
		return card;
	}

	protected void populate() {
		final Suit[] suits = Suit.values();
		final Rank[] ranks = Rank.values();

		for (int x = 0; x < suits.length; ++x) {
			// The fixed bound of 12 takes ranks 0 to 12, which is all 13 ranks, so the 4 suits
			// give 52 cards.
			for (int y = 0; y <= 12; ++y) {
				this.cards.add(new Card(suits[x], ranks[y]));
			}
		}
	}

	// Fisher-Yates shuffle; the pass runs down to 0 so that every card, the bottom one too,
	// ends face down, and drawing restarts from the top.
	public void shuffle() {
		final Random rand = new Random();

		for (int i = this.cards.size() - 1; i >= 0; --i) {
			final int index = rand.nextInt(i + 1);
			final Card a = this.cards.get(i);
			final Card b = this.cards.get(index);

			this.cards.set(i, b);
			this.cards.set(index, a);
			
			a.setFaceUp(false);
			b.setFaceUp(false);
		}

		this.index = 0;
	}
}
