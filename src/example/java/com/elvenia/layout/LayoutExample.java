/*
 * The example shows the order the layout classes need. Set Toolkit.instance before apply, since
 * size conversions read it; build the cell; attach it to a context; then apply, which calls
 * setWidget on the context's toolkit. With the default density of 2, the left and top margins of 8
 * print as 16 px, and the right and bottom margins of 4 print as 8 px.
 */
package com.elvenia.layout;

/**
 * Example caller of the layout settings: a Toolkit that scales by a screen density (the first
 * argument, 2 by default), one cell with margins and padding, attached and applied; the toolkit
 * prints the cell's sizes in pixels.
 */
public final class LayoutExample {

    private LayoutExample() {
    }

    public static void main(final String[] args) {
        // A non-numeric argument throws NumberFormatException.
        final float density = args.length > 0 ? Float.parseFloat(args[0]) : 2f;
        Toolkit.instance = new Toolkit() {
            @Override
            public float width(final float value) {
                return value * density;
            }

            @Override
            public float height(final float value) {
                return value * density;
            }

            @Override
            public void setWidget(final LayoutContext context, final CellParams cell, final Object widget) {
                System.out.println("margins px: left " + cell.marginLeft.getWidth() + ", top " + cell.marginTop.getHeight()
                        + ", right " + cell.marginRight.getWidth() + ", bottom " + cell.marginBottom.getHeight());
                System.out.println("padding px: " + cell.padLeft.getWidth() + ", content padding px: " + cell.cellPadLeft.getWidth());
            }
        };
        final CellParams cell = new CellParams().setLeftTop(8).setRightBottom(4).setPadding(6).setDefaultPadding();
        cell.attach(new LayoutContext(Toolkit.instance));
        System.out.println("density " + density);
        cell.apply();
    }
}
