/*
 * Stores the toolkit once, in a final field that package classes read at apply time.
 */
package com.elvenia.layout;

/**
 * What a cell is attached to; its toolkit places the cell's widget when the cell is applied.
 */
public class LayoutContext {
    final Toolkit toolkit;

    public LayoutContext(Toolkit toolkit) {
        this.toolkit = toolkit;
    }
}
