/*
 * Describes items built per index under constraints, and exposes an index range, alpha, scale and
 * layout info.
 */
package animation;

import app.cart.collect.Constraints;
import layout.LayoutInfo;

public interface ItemLayout {
    public abstract Object createItem(int index, Constraints constraints);

    public abstract int getStartIndex();

    public abstract int getEndIndex();

    public abstract float getAlpha();

    public abstract float getScale();

    public abstract LayoutInfo getLayoutInfo();
}
