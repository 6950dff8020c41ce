/*
 * A playing card whose suit and rank are set once in the constructor and have no setters. The
 * face-up flag starts false and is the only state callers can change.
 */
package com.lanraria.squareroyalsolitaire.a;

public final class Card
{
    private boolean faceUp = false;

    private Suit    suit;
    private Rank    rank;

    public Card(final Suit suit, final Rank rank)
    {
        this.suit = suit;
        this.rank = rank;
    }

    public final boolean isFaceUp()
    {
        return this.faceUp;
    }

    public final void setFaceUp(final boolean faceUp)
    {
        this.faceUp = faceUp;
    }

    public final Suit getSuit()
    {
        return this.suit;
    }

    public final Rank getRank()
    {
        return this.rank;
    }
}
