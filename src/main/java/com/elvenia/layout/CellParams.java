/*
 * Holds the layout settings of one cell as nullable objects, where null means unset, plus plain
 * geometry fields that setBounds fills in. merge overlays another instance so that only its set
 * values win, clearAll returns every setting to unset, and setDefaults fills them with fixed
 * values. attach stores the LayoutContext that apply needs. reset drops that context again,
 * together with the user object, dirty flag and index, so apply after reset needs a new attach
 * first.
 */
package com.elvenia.layout;

public final class CellParams {
    private LayoutContext context;
    /**
     * Copies each setting that other has set (non-null) over this one and keeps ours where other's
     * is null; a null other changes nothing. Geometry, gravity, index, zOrder, userObject and
     * context are never merged. For example, if this has colSpan 2 and other has colSpan null and
     * rowSpan 3, the result has colSpan 2 and rowSpan 3.
     */
    final void merge(CellParams other) {
        if (other != null) {
            if (other.marginLeft != null) {
                marginLeft = other.marginLeft;
            }
            if (other.marginRight != null) {
                marginRight = other.marginRight;
            }
            if (other.marginTop != null) {
                marginTop = other.marginTop;
            }
            if (other.marginBottom != null) {
                marginBottom = other.marginBottom;
            }
            if (other.marginStart != null) {
                marginStart = other.marginStart;
            }
            if (other.marginEnd != null) {
                marginEnd = other.marginEnd;
            }
            if (other.padLeft != null) {
                padLeft = other.padLeft;
            }
            if (other.padTop != null) {
                padTop = other.padTop;
            }
            if (other.padRight != null) {
                padRight = other.padRight;
            }
            if (other.padBottom != null) {
                padBottom = other.padBottom;
            }
            if (other.cellPadLeft != null) {
                cellPadLeft = other.cellPadLeft;
            }
            if (other.cellPadTop != null) {
                cellPadTop = other.cellPadTop;
            }
            if (other.cellPadRight != null) {
                cellPadRight = other.cellPadRight;
            }
            if (other.cellPadBottom != null) {
                cellPadBottom = other.cellPadBottom;
            }
            if (other.scaleX != null) {
                scaleX = other.scaleX;
            }
            if (other.scaleY != null) {
                scaleY = other.scaleY;
            }
            if (other.align != null) {
                align = other.align;
            }
            if (other.colSpan != null) {
                colSpan = other.colSpan;
            }
            if (other.rowSpan != null) {
                rowSpan = other.rowSpan;
            }
            if (other.expand != null) {
                expand = other.expand;
            }
            if (other.priority != null) {
                priority = other.priority;
            }
            if (other.wrap != null) {
                wrap = other.wrap;
            }
            if (other.debug != null) {
                debug = other.debug;
            }
        }
    }

    CellSize marginLeft;
    CellSize marginRight;
    CellSize marginTop;
    CellSize marginBottom;
    CellSize marginStart;
    CellSize marginEnd;
    CellSize padLeft;
    CellSize padTop;
    CellSize padRight;
    CellSize padBottom;

    // padding for cell content
    CellSize cellPadLeft;
    CellSize cellPadTop;
    CellSize cellPadRight;
    CellSize cellPadBottom;

    Float scaleX;
    Float scaleY;

    Integer align;

    Integer colSpan;
    Integer rowSpan;

    Boolean expand;

    Integer priority;

    Boolean wrap;
    Boolean debug;

    float x;
    float y;
    float width;
    float height;
    float originX;
    float originY;
    float offsetX;
    float offsetY;

    int gravity;
    /**
     * -1 marks that no index has been assigned; reset restores it.
     */
    int index = -1;
    int zOrder;

    public final void attach(LayoutContext context) {
        this.context = context;
    }

    Object userObject;
    boolean dirty;

    /**
     * Hands this cell to the toolkit of the attached context. Without a prior attach, or after
     * reset, context is null and the call throws NullPointerException.
     */
    public final CellParams apply() {
        context.toolkit.setWidget(context, this, null);
        return this;
    }

    public final Object getUserObject() {
        return userObject;
    }

    public final CellParams setLeftTop(float size) {
        // All three fields share one PixelSize object built from size. The right, bottom and end
        // margins are left untouched.
        marginLeft = marginTop = marginStart = new PixelSize(size);
        return this;
    }

    public final CellParams setRightBottom(float size) {
        marginEnd = marginBottom = marginRight = new PixelSize(size);
        return this;
    }

    /**
     * set padding
     *
     * @param pixel pixel value, not negative
     */
    public final CellParams setPadding(float pixel) {
        // Zero is accepted and only negative values throw. The throw comes before any field
        // changes, so a failed call leaves the padding as it was.
        if (pixel < 0) {
            throw new IllegalArgumentException("space cannot be < 0.");
        }
        padLeft = padTop = padRight = padBottom = new PixelSize(pixel);
        return this;
    }

    public final CellParams setDefaultPadding() {
        // Sets the inner cell padding fields to 5, not the padLeft to padBottom padding that
        // setPadding sets.
        cellPadLeft = cellPadTop = cellPadRight = cellPadBottom = new PixelSize(5);
        return this;
    }

    public final CellParams setDefaultScale() {
        scaleX = scaleY = 1f;
        return this;
    }

    public final CellParams setDefaultSpan() {
        colSpan = rowSpan = 1;
        return this;
    }

    public final boolean isExpand() {
        // An unset expand counts as false, which also avoids unboxing a null Boolean.
        return expand != null && expand;
    }

    public final void setBounds(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }

    public final void setY(float newY) {
        this.y = newY;
    }

    public final float getWidth() {
        return width;
    }

    public final float getHeight() {
        return height;
    }

    /**
     * Nulls only the settings. Position, size, index, userObject and context stay as they are.
     */
    public final void clearAll() {
        marginLeft = null;
        marginRight = null;
        marginTop = null;
        marginBottom = null;
        marginStart = null;
        marginEnd = null;

        padLeft = null;
        padTop = null;
        padRight = null;
        padBottom = null;

        cellPadLeft = null;
        cellPadTop = null;
        cellPadRight = null;
        cellPadBottom = null;

        scaleX = null;
        scaleY = null;

        align = null;

        colSpan = null;
        rowSpan = null;

        expand = null;

        priority = null;

        wrap = null;

        debug = null;
    }

    /**
     * Settings and geometry are kept, so a reused instance still carries its previous margins and
     * sizes until clearAll or setDefaults is called.
     */
    public void reset() {
        userObject = null;
        context = null;
        this.dirty = false;
        this.index = -1;
    }

    /**
     * Gives every setting a value except wrap and debug, which stay null. Merging these defaults
     * into another instance therefore leaves that instance's wrap and debug unchanged.
     */
    final void setDefaults() {
        marginLeft = CellSize.FILL;
        marginRight = CellSize.PERCENT;
        marginTop = CellSize.PREFERRED;
        marginBottom = CellSize.MIN_CONTENT;
        marginStart = CellSize.MAX_CONTENT;
        marginEnd = CellSize.ZERO;

        padLeft = CellSize.AUTO;
        padTop = CellSize.AUTO;
        padRight = CellSize.AUTO;
        padBottom = CellSize.AUTO;

        cellPadLeft = CellSize.AUTO;
        cellPadTop = CellSize.AUTO;
        cellPadRight = CellSize.AUTO;
        cellPadBottom = CellSize.AUTO;

        scaleX = 0f;
        scaleY = 0f;

        align = 1;

        colSpan = 0;
        rowSpan = 0;

        expand = false;

        priority = 1;

        wrap = null;

        debug = null;
    }
}
