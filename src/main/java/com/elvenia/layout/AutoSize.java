/*
 * Final and package-private; it acts exactly as a PixelSize of 0.
 */
package com.elvenia.layout;

/**
 * Sized by the toolkit; with nothing here to measure, the value is 0.
 */
final class AutoSize extends PixelSize {
    AutoSize() {
        super(0);
    }
}
