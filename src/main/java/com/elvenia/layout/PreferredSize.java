/*
 * Package-private and final; its only state is PixelSize's pixels, set to 0.
 */
package com.elvenia.layout;

/**
 * The content's preferred size; with nothing here to measure, the value is 0.
 */
final class PreferredSize extends PixelSize {
    PreferredSize() {
        super(0);
    }
}
