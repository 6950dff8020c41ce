package com.elvenia.layout;

/**
 * cell size, converted to pixels by the toolkit
 */
public abstract class CellSize {
    /**
     * Only AUTO is final. Reassigning any other constant changes what setDefaults() assigns from
     * then on.
     */
    public static final CellSize AUTO = new AutoSize();
    public static CellSize FILL = new FillSize();
    public static CellSize PERCENT = new PercentSize();
    public static CellSize PREFERRED = new PreferredSize();
    public static CellSize MIN_CONTENT = new MinContentSize();
    public static CellSize MAX_CONTENT = new MaxContentSize();
    public static CellSize ZERO = new RatioSize();

    /**
     * get the value converted by the toolkit as a width
     *
     * @return pixel width for value
     */
    public final float getWidth() {
        // Conversion goes through the shared Toolkit.instance, which must be set before any size
        // is read.
        return Toolkit.instance.width(getValue());
    }

    /**
     * get the value converted by the toolkit as a height
     *
     * @return pixel height for value
     */
    public final float getHeight() {
        return Toolkit.instance.height(getValue());
    }

    /**
     * The child variants let a subclass base its value on the cell being sized.
     */
    public final float getWidth(CellParams child) {
        return Toolkit.instance.width(getValue(child));
    }

    public final float getHeight(CellParams child) {
        return Toolkit.instance.height(getValue(child));
    }

    /**
     * @return size value
     */
    public abstract float getValue();
    public abstract float getValue(CellParams child);
}
