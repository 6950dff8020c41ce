/*
 * A Deck subclass with a set sequence instead of a random order, so every deal is the same. Its
 * populate, called from the Deck constructor, adds sixteen chosen cards followed by filler cards.
 */
package com.lanraria.squareroyalsolitaire.a;

// Deck with a predetermined card order.
public final class FixedDeck extends Deck {
	@Override
	protected final void populate() {
		this.cards.add(new Card(Suit.Clubs, Rank.King));
	    this.cards.add(new Card(Suit.Diamonds, Rank.Seven));
	    this.cards.add(new Card(Suit.Hearts, Rank.Three));
	    this.cards.add(new Card(Suit.Spades, Rank.Queen));
	    this.cards.add(new Card(Suit.Clubs, Rank.Jack));
	    this.cards.add(new Card(Suit.Diamonds, Rank.Ace));
	    this.cards.add(new Card(Suit.Hearts, Rank.Eight));
	    this.cards.add(new Card(Suit.Spades, Rank.Four));
	    this.cards.add(new Card(Suit.Clubs, Rank.Five));
	    this.cards.add(new Card(Suit.Diamonds, Rank.Six));
	    this.cards.add(new Card(Suit.Hearts, Rank.Two));
	    this.cards.add(new Card(Suit.Spades, Rank.Jack));
	    this.cards.add(new Card(Suit.Clubs, Rank.Six));
	    this.cards.add(new Card(Suit.Diamonds, Rank.Nine));
	    this.cards.add(new Card(Suit.Hearts, Rank.Ace));
	    this.cards.add(new Card(Suit.Spades, Rank.Queen));

	    // Pads the 16 listed cards with 36 Queens of Clubs so the deck reaches 52 cards, the same
	    // size as a Deck built by the base populate.
	    for (int i = 0; i < 36; ++i) {
	    	this.cards.add(new Card(Suit.Clubs, Rank.Queen));
	    }
	}

	// Keeps the fixed order; only rewinds to the first card.
	@Override
	public final void shuffle()
	{
		this.index = 0;
	}
}
