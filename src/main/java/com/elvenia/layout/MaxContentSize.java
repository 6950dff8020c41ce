package com.elvenia.layout;

/**
 * The content's largest size; with nothing here to measure, the value is 0.
 */
final class MaxContentSize extends CellSize {
    @Override
    public float getValue() {
        return 0;
    }

    @Override
    public float getValue(CellParams child) {
        return 0;
    }
}
