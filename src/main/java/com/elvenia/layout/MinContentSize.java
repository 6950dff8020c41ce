/*
 * Passes 0 to PixelSize, so both value reads, with or without a child, give 0.
 */
package com.elvenia.layout;

/**
 * The content's smallest size; with nothing here to measure, the value is 0.
 */
final class MinContentSize extends PixelSize {
    MinContentSize() {
        super(0);
    }
}
