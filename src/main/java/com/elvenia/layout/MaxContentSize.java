/*
 * Fixed at 0 pixels through PixelSize; it cannot be constructed outside the package.
 */
package com.elvenia.layout;

/**
 * The content's largest size; with nothing here to measure, the value is 0.
 */
final class MaxContentSize extends PixelSize {
    MaxContentSize() {
        super(0);
    }
}
