/*
 * Stores no ratio field; every read returns the 0 passed to PixelSize.
 */
package com.elvenia.layout;

/**
 * A ratio of the other side, none by default; with nothing here to measure, the value is 0.
 */
final class RatioSize extends PixelSize {
    RatioSize() {
        super(0);
    }
}
