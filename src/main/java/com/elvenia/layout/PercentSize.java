/*
 * Holds no field of its own and returns the 0 stored by PixelSize.
 */
package com.elvenia.layout;

/**
 * A share of the space the toolkit gives; with nothing here to measure, the value is 0.
 */
final class PercentSize extends PixelSize {
    PercentSize() {
        super(0);
    }
}
