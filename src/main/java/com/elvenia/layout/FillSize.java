/*
 * A final package-private subtype; both getValue overloads return 0, as PixelSize(0) does.
 */
package com.elvenia.layout;

/**
 * Fills the space the toolkit gives; with nothing here to measure, the value is 0.
 */
final class FillSize extends PixelSize {
    FillSize() {
        super(0);
    }
}
