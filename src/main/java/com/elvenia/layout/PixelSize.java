/*
 * Both getValue overloads return the constructor's value unchanged and ignore the child; negative
 * or NaN values are stored as given.
 */
package com.elvenia.layout;

/**
 * A fixed size of that many pixels.
 */
public class PixelSize extends CellSize {
    private final float pixels;

    public PixelSize(float pixels) {
        this.pixels = pixels;
    }

    @Override
    public float getValue() {
        return pixels;
    }

    @Override
    public float getValue(CellParams child) {
        return pixels;
    }
}
