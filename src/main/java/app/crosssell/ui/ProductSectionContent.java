/*
 * Replays a call to CrossSellComposablesKt.crossSellDivider with a captured section id, an
 * expanded flag and two flag ints when Compose invokes it with a Composer, returning Unit.
 */
package app.crosssell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductSectionContent implements Function2 {
    public final int changedFlags;
    /**
     * Passed unchanged as the last argument of crossSellDivider, after the updated changed flags.
     */
    public final int modifierFlags;
    public final long sectionId;
    public final boolean expanded;

    public ProductSectionContent(int changedFlags, int modifierFlags, long sectionId, boolean expanded) {
        this.sectionId = sectionId;
        this.expanded = expanded;
        this.changedFlags = changedFlags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is read and dropped. The stored flags with the lowest bit set
        // are used instead; for example, 4 becomes 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CrossSellComposablesKt.crossSellDivider(this.sectionId, this.expanded, composer, flags, this.modifierFlags);
        return Unit.INSTANCE;
    }
}
