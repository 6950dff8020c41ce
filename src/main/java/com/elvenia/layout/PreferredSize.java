package com.elvenia.layout;

/**
 * The content's preferred size; with nothing here to measure, the value is 0.
 */
final class PreferredSize extends CellSize {
    @Override
    public float getValue() {
        return 0;
    }

    @Override
    public float getValue(CellParams child) {
        return 0;
    }
}
