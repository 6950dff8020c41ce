/*
 * The order here sets the suit order of an unshuffled Deck.
 */
package com.lanraria.squareroyalsolitaire.a;

public enum Suit {
	Hearts,
	Clubs,
	Spades,
	Diamonds,
}
