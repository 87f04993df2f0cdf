/*
 * Mutable pair of ints, start and end, tagged by a kind fixed at construction that only toString
 * reads: kind 1 prints both fields and others use Object's form. forEachInRange treats end as a
 * cell size and start as an inset. It passes each square's position, size and value to
 * BitmapRenderer.a.
 */
package ui.swipe;

import android.view.View;

import camera.image.HashCombiner;

import g8.u0_2;

import app.graphics.bitmap.BitmapRenderer;

public class MutableRange {
    public final int kind;
    public int start;
    public int end;

    public MutableRange(int kind) {
        this.kind = kind;
    }

    public MutableRange(int i, int i2, int i3) {
        this.kind = i3;
        this.start = i;
        this.end = i2;
    }

    /**
     * Kind 2 keeps end and clamps start into 0..end/2. For example, end 10 with start 7 gives 5,
     * and start -3 gives 0. Because integer division truncates, end -1 still gives 0..0, while end
     * -2 or below empties the range and throws IllegalArgumentException.
     */
    public MutableRange(int end, int start) {
        this.kind = 2;
        kotlin.ranges.IntRange bounds = new kotlin.ranges.IntRange(0, end / 2);
        if (bounds.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + bounds + ".");
        }
        int intValue = start;
        if (intValue < 0) {
            intValue = 0;
        } else {
            int upper = bounds.getLast();
            if (intValue > upper) {
                intValue = upper;
            }
        }
        this.start = intValue;
        this.end = end;
    }

    public MutableRange(boolean z) {
        this.kind = 5;
    }

    public void forEachInRange(int x, int y, int step, int value, BitmapRenderer buffer) {
        // Visits 0 to 4 in steps of step: step 2 visits 0, 2 and 4. A step of zero or less makes
        // RangesKt.step throw IllegalArgumentException.
        kotlin.ranges.IntProgression range = kotlin.ranges.RangesKt.step(kotlin.ranges.RangesKt.until(0, 5), step);
        int index = range.getFirst();
        int last = range.getLast();
        int increment = range.getStep();
        if (increment > 0 && index <= last || increment < 0 && last <= index) {
            while (true) {
                int cellSize = this.end;
                int inset = this.start;
                // Each square is the cell shrunk by the inset on both sides. With cell 10, inset
                // 2, x 0 and index 2, the square is drawn at x 22, y+2, with size 6.
                int size = cellSize - inset * 2;
                invokeCallback(cellSize * index + x + inset, y + inset, size, size, value, buffer);
                if (index == last) {
                    return;
                }
                index += increment;
            }
        }
    }

    public void invokeCallback(int x, int y, int width, int height, int value, BitmapRenderer buffer) {
        buffer.a(x, y, width, height, value);
    }

    /**
     * Returns start OR end bitwise, which is zero only when both are zero; for example, 4 and 1
     * give 5.
     */
    public int isEmpty() {
        return this.start | this.end;
    }

    /**
     * Selector 1 picks end; any other value, including 0, picks start.
     */
    public void setBound(int value, int which) {
        if (which != 1) {
            this.start = value;
        } else {
            this.end = value;
        }
    }

    public void reset(int which) {
        if (which != 1) {
            this.start = 0;
        } else {
            this.end = 0;
        }
    }

    public void captureFromView(u0_2 holder) {
        View view = holder.a;
        this.start = view.getLeft();
        this.end = view.getTop();
        view.getRight();
        view.getBottom();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return HashCombiner.append(new StringBuilder("MutableRange(start=").append(this.start).append(", end="), this.end, ')');
            default:
                return super.toString();
        }
    }
}
