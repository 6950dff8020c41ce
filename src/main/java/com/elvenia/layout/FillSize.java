package com.elvenia.layout;

/**
 * Fills the space the toolkit gives; with nothing here to measure, the value is 0.
 */
final class FillSize extends CellSize {
    @Override
    public float getValue() {
        return 0;
    }

    @Override
    public float getValue(CellParams child) {
        return 0;
    }
}
