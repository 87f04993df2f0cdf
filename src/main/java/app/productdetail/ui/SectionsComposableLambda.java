/*
 * Restart lambda for ProductDetailComposables.showProductContent. It holds every argument of that
 * call plus the two saved changed masks. When Compose invokes it with a composer, it calls
 * showProductContent again with the same values. The incoming int flags are unboxed and ignored.
 */
package app.productdetail.ui;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionsComposableLambda implements Function2 {
    /**
     * The thirteen parameters need two changed masks; $changed covers the first group and
     * $changed1 the rest.
     */
    public final int $changed;
    public final int $changed1;
    public final boolean inStock;
    public final List sections;
    public final List badges;
    public final List tags;
    public final androidx.compose.runtime.State viewState;
    public final Function1 onSectionClick;
    public final Function1 onFavourite;
    public final Function1 onShare;
    public final Function1 onCompare;
    public final Function1 onBuy;
    public final Function0 onDismiss;

    public SectionsComposableLambda(List sections, List badges, List tags, boolean inStock, androidx.compose.runtime.State viewState, Function1 onSectionClick, Function1 onFavourite, Function1 onShare, Function1 onCompare, Function1 onBuy, Function0 onDismiss, int $changed, int $changed1) {
        this.sections = sections;
        this.badges = badges;
        this.tags = tags;
        this.inStock = inStock;
        this.viewState = viewState;
        this.onSectionClick = onSectionClick;
        this.onFavourite = onFavourite;
        this.onShare = onShare;
        this.onCompare = onCompare;
        this.onBuy = onBuy;
        this.onDismiss = onDismiss;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer it = (Composer)p1;
        ((Integer)p2).intValue();
        // Only the first mask gets its lowest bit set before updateChangedFlags.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The second mask is normalised as saved, with no bit added.
        int $changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        ProductDetailComposables.showProductContent(this.sections, this.badges, this.tags, this.inStock, this.viewState, this.onSectionClick, this.onFavourite, this.onShare, this.onCompare, this.onBuy, this.onDismiss, it, $changed, $changed1);
        return Unit.INSTANCE;
    }
}
