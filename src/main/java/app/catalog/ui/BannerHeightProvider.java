/*
 * Computes a float from the list's scroll position. It adds half of pad scaled by density once the
 * first item has scrolled past to half of the first visible item's pixel offset.
 */
package app.catalog.ui;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;

public final class BannerHeightProvider implements Function0 {
    public final LazyListState layout;
    public final Density density;
    public final float pad;

    public BannerHeightProvider(LazyListState layout, Density density, float pad) {
        this.layout = layout;
        this.density = density;
        this.pad = pad;
    }

    @Override
    public Object invoke() {
        LazyListState c = this.layout;
        // For example, pad 8, density 2.5, index 1 and offset 40 give 10 + 20 = 30; at index 0 the
        // same offset gives 20.
        float topPart =
                (c.getFirstVisibleItemIndex() > 0)
                        ? (pad * density.getDensity() * 0.5f)
                        : 0f;

        float bottomPart = c.getFirstVisibleItemScrollOffset() * 0.5f;
        return topPart + bottomPart;
    }
}
