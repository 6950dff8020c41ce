/*
 * Ranks from Ace to King; Deck.populate picks them by ordinals 0 to 12.
 */
package com.lanraria.squareroyalsolitaire.a;

public enum Rank {
	Ace,
	Two,
	Three,
	Four,
	Five,
	Six,
	Seven,
	Eight,
	Nine,
	Ten,
	Jack,
	Queen,
	King
}
