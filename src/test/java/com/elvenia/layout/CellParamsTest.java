/*
 * Tests CellParams through its visible effects. Negative padding is rejected, merge and clearAll
 * touch only the settable values, setDefaults and reset keep their own rules, and apply hands the
 * cell to its context's toolkit. RecordingToolkit doubles widths and triples heights, so each
 * converted number shows which axis it went through.
 */
package com.elvenia.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class CellParamsTest {

    /** Records the cell it places and converts values as width x2, height x3. */
    static final class RecordingToolkit extends Toolkit {
        CellParams placed;
        LayoutContext context;

        @Override
        public float width(final float value) {
            return value * 2;
        }

        @Override
        public float height(final float value) {
            return value * 3;
        }

        @Override
        public void setWidget(final LayoutContext context, final CellParams params, final Object widget) {
            this.context = context;
            this.placed = params;
        }
    }

    @Test
    public void paddingRejectsOnlyNegatives() {
        final CellParams cell = new CellParams();
        assertThrows(IllegalArgumentException.class, () -> cell.setPadding(-1));
        // The rejected call leaves padLeft null, so nothing is written before the check; zero
        // passes.
        assertNull(cell.padLeft);
        cell.setPadding(0);
        assertEquals(0, cell.padBottom.getValue(), 0);
    }

    @Test
    public void mergeCopiesOnlySetValuesAndLeavesPlacementAlone() {
        final CellParams cell = new CellParams().setLeftTop(1).setDefaultScale();
        cell.setBounds(1, 2, 3, 4);
        final CellParams first = new CellParams().setRightBottom(5).setDefaultSpan();
        first.wrap = true;
        first.index = 7;
        first.attach(new LayoutContext(new RecordingToolkit()));
        first.setBounds(9, 9, 9, 9);
        final CellParams second = new CellParams().setRightBottom(6);
        second.debug = false;

        // Merges run in order. A later set value wins (marginRight 5, then 6), an unset one keeps
        // the earlier value (marginLeft 1, debug from second), and null is skipped. Bounds, index
        // and the attached context are never copied, so x stays 1, index stays -1 and apply still
        // throws.
        cell.merge(first);
        cell.merge(second);
        cell.merge(null);
        assertEquals(1, cell.marginLeft.getValue(), 0);
        assertEquals(6, cell.marginRight.getValue(), 0);
        assertEquals(Integer.valueOf(1), cell.colSpan);
        assertEquals(Float.valueOf(1), cell.scaleX);
        assertEquals(Boolean.TRUE, cell.wrap);
        assertEquals(Boolean.FALSE, cell.debug);
        assertEquals(1, cell.getX(), 0);
        assertEquals(4, cell.getHeight(), 0);
        assertEquals(-1, cell.index);
        assertThrows(NullPointerException.class, cell::apply);
    }

    @Test
    public void clearAllUnsetsWhatMergeCopies() {
        final CellParams cell = new CellParams();
        cell.setDefaults();
        cell.wrap = true;
        cell.debug = true;
        cell.setBounds(1, 2, 3, 4);
        // After clearAll every mergeable value is null, so merging the cell into other leaves
        // marginLeft at 2; the bounds survive, with width 3.
        cell.clearAll();
        final CellParams other = new CellParams().setLeftTop(2);
        other.merge(cell);
        assertEquals(2, other.marginLeft.getValue(), 0);
        assertNull(cell.marginLeft);
        assertNull(cell.cellPadBottom);
        assertNull(cell.scaleY);
        assertNull(cell.priority);
        assertNull(cell.wrap);
        assertEquals(3, cell.getWidth(), 0);
    }

    @Test
    public void defaultsAndResetKeepTheirOwnRules() {
        final CellParams cell = new CellParams();
        cell.setDefaults();
        // setDefaults sets scale and span to 0, padding to AUTO and margins to ZERO, but leaves
        // wrap and debug unset.
        assertEquals(Float.valueOf(0), cell.scaleX);
        assertEquals(Integer.valueOf(0), cell.rowSpan);
        assertSame(CellSize.AUTO, cell.padTop);
        assertSame(CellSize.ZERO, cell.marginEnd);
        assertNull(cell.wrap);
        assertNull(cell.debug);

        final RecordingToolkit toolkit = new RecordingToolkit();
        cell.attach(new LayoutContext(toolkit));
        cell.index = 3;
        // reset restores index -1 and keeps the defaults, and apply then throws as it does on a
        // cell that was never attached.
        cell.reset();
        assertEquals(-1, cell.index);
        assertSame(CellSize.AUTO, cell.padTop);
        assertThrows(NullPointerException.class, cell::apply);
    }

    @Test
    public void applyHandsTheCellToTheAttachedToolkitAndSizesConvertThroughTheInstance() {
        final RecordingToolkit toolkit = new RecordingToolkit();
        final LayoutContext context = new LayoutContext(toolkit);
        final CellParams cell = new CellParams().setLeftTop(10);
        // Unattached, apply throws NullPointerException. Attached, it returns the same cell after
        // passing it and its context to that context's toolkit.
        assertThrows(NullPointerException.class, cell::apply);
        cell.attach(context);
        assertSame(cell, cell.apply());
        assertSame(cell, toolkit.placed);
        assertSame(context, toolkit.context);

        // Conversions read Toolkit.instance, not the attached context: marginLeft 10 ×2 is 20 and
        // marginTop 10 ×3 is 30, with or without a child cell.
        Toolkit.instance = toolkit;
        assertEquals(20, cell.marginLeft.getWidth(), 0);
        assertEquals(30, cell.marginTop.getHeight(), 0);
        assertEquals(20, cell.marginLeft.getWidth(cell), 0);
        assertEquals(30, cell.marginTop.getHeight(cell), 0);
        assertEquals(0, CellSize.FILL.getWidth(), 0);
    }
}
