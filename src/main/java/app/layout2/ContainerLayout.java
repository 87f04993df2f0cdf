/*
 * Base for layouts that hold child items and lay them out. It can mark every child dirty, and it
 * measures one child by filling a shared parameter object and passing it to a layout strategy;
 * that strategy is taken from the nearest ancestor that has one and is then kept on this layout.
 */
package app.layout2;

public abstract class ContainerLayout extends LayoutBase {
    public int leftPadding = 0, topPadding = 0;
    public int rightPadding = 0, bottomPadding = 0;

    public int measuredWidth = 0, measuredHeight = 0;
    public boolean isDirty = false;

    public int gapStart = 0;
    public int gapEnd = 0;

    public ContainerLayout() {
    }

    @Override
    public final void markAllDirty() {
        int len = _size;
        // Only the first _size slots are visited, and null slots are skipped.
        for (int a = 0; a < len; a++) {
            LayoutItem item = _items[a];
            if (item != null) {
                item.dirty = true;
            }
        }
    }

    /**
     * The same object is reused for every child, so its fields are overwritten on each call and
     * the sizes read back are those of the latest apply.
     */
    public final app.icons.LayoutParams params = new app.icons.LayoutParams();
    public app.icons.LayoutStrategy strategyPool;

    public final void layoutItem(int width, int height, int childWidth, int childHeight, LayoutItem childItem) {
        // Borrow the parent's strategy until one is set
        for (ContainerLayout p = parent; strategyPool == null && p != null; p = p.parent) {
            strategyPool = p.strategyPool;
        }
        // After the loop strats is null only when no ancestor had one and nothing was set, and
        // apply would then throw.
        app.icons.LayoutStrategy strats = strategyPool;

        params.width = width;
        params.childWidth = childWidth;
        params.height = height;
        params.childHeight = childHeight;
        strats.apply(childItem, params);
        
        // The child's measured size and baseline are copied from what the strategy wrote into
        // params.
        childItem.setMeasuredWidth(params.sizeX);
        childItem.setMeasuredHeight(params.sizeY);
        childItem.hasBaseline = params.hasBaseline;
        childItem.setBaseline(params.baseline);
    }

    public abstract void applyBounds(int x, int y, int w, int h);
}
