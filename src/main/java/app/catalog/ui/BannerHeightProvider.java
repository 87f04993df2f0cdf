package app.catalog.ui;

import common.MutableIntState;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import lazylist.ChatAppearedContinuation;

/**
 * Yields a pixel offset equal to half the visible scroll shift of the list.
 */
public final class BannerHeightProvider implements Function0 {
    public final ChatAppearedContinuation layout;
    public final Density density;
    public final float pad;

    public BannerHeightProvider(ChatAppearedContinuation layout, Density density, float pad) {
        this.layout = layout;
        this.density = density;
        this.pad = pad;
    }

    @Override
    public Object invoke() {
        ChatAppearedContinuation c = this.layout;
        // The padding counts only once the first visible index is past 0, e.g. toPx(pad) = 40
        // gives a top part of 20.
        float topPart =
                (((MutableIntState) c.scrollPosition.firstIndex).getIntValue() > 0)
                        ? (density.toPx(pad) * 0.5f)
                        : 0f;

        // With a scroll offset of 30 this adds 15, so the example returns 35.
        float bottomPart = ((MutableIntState) c.scrollPosition.scrollOffset).getIntValue() * 0.5f;
        return topPart + bottomPart;
    }
}
