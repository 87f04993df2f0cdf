/*
 * Captures every argument of MyReviewComposables.MyReviewListContent, together with its two flag
 * words, and replays that call when invoked with a Composer. It acts as the restart block for that
 * composable. Each invoke passes the same stored list, state, callbacks and flags, and returns
 * Unit.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import core.IntentEvent;
import kotlin.Unit;
import cz.pridador.base.lib.detail.review.common.model.list.data.MyReviewList;
import cz.pridador.base.lib.detail.review.common.model.list.data.PromoBanners;
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewedProgress;
import app.mvi.DataHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Fields are kept in the exact parameter order of MyReviewListContent, which invoke relies on when
 * it forwards them.
 */
public final class MyReviewListContent implements Function2 {
    public final MyReviewList reviewList;
    public final LazyListState listState;
    public final Function0 onClick;
    public final String title;
    public final DataHolder modifier;
    public final boolean loading;
    public final ReviewedProgress progress;
    public final PromoBanners promoBanners;
    public final Function1 onItemClick;
    public final boolean enabled;
    public final IntentEvent insets;
    public final Function1 onPromoClick;
    /**
     * The caller's first changed-flags word, sent on with the low bit set on replay.
     */
    public final int changedFlags;
    /**
     * The second flags word, forwarded unchanged.
     */
    public final int extraFlags;

    public MyReviewListContent(MyReviewList myReviewList, LazyListState comparisonGroupContent, Function0 function0, String str, DataHolder dataHolder, boolean z,
            ReviewedProgress reviewedProgress, PromoBanners promoBanners, Function1 function, boolean z2, IntentEvent intentEvent, Function1 function12, int i, int i2) {
        this.reviewList = myReviewList;
        this.listState = comparisonGroupContent;
        this.onClick = function0;
        this.title = str;
        this.modifier = dataHolder;
        this.loading = z;
        this.progress = reviewedProgress;
        this.promoBanners = promoBanners;
        this.onItemClick = function;
        this.enabled = z2;
        this.insets = intentEvent;
        this.onPromoClick = function12;
        this.changedFlags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets the low force bit, so the replayed call runs even if its inputs compare
        // equal; for example, stored flags 6 become 7 before the update.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MyReviewComposables.MyReviewListContent(this.reviewList, this.listState, this.onClick, this.title, this.modifier, this.loading, this.progress, this.promoBanners, this.onItemClick,
                this.enabled, this.insets, this.onPromoClick, composer, changedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
