/*
 * Cells use two toolkits. apply places the cell through the one held by the attached
 * LayoutContext, while size conversions go through the static instance, so both must be set, and
 * they may differ.
 */
package com.elvenia.layout;

/**
 * Converts size values to pixels and places widgets. The library's caller hands in the
 * implementation and sets {@link #instance}, which CellSize reads.
 */
public abstract class Toolkit {
    public static Toolkit instance;

    /**
     * @return the width in pixels for the value
     */
    public abstract float width(float value);

    /**
     * @return the height in pixels for the value
     */
    public abstract float height(float value);

    /**
     * Places the widget of a cell attached to the context.
     */
    public abstract void setWidget(LayoutContext context, CellParams params, Object widget);
}
