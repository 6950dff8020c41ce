package com.elvenia.layout;

/**
 * Sized by the toolkit; with nothing here to measure, the value is 0.
 */
final class AutoSize extends CellSize {
    @Override
    public float getValue() {
        return 0;
    }

    @Override
    public float getValue(CellParams child) {
        return 0;
    }
}
