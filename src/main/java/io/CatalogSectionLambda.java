/*
 * Stores the arguments of one of two composables and calls it again with the composer passed to
 * invoke. Variant 0 calls BreadcrumbViews.Breadcrumbs and variant 1 calls
 * PagerIndicators.PagerIndicator. The fields are shared between the variants, so leading and
 * trailing hold functions in one and modifiers in the other, and invoke casts them back by
 * variant. The second invoke argument is not read.
 */
package io;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import pager.PagerIndicators;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class CatalogSectionLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Object leading;
    public final List items;
    public final float spacing;
    public final Object trailing;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    /**
     * Sets variant 1. Here leading and trailing hold Modifier values, which the default branch of
     * invoke casts back.
     */
    public CatalogSectionLambda(Modifier modifier, Modifier modifier2, List list, float f, Modifier modifier3, boolean z, int i, int i2) {
        this.variant = 1;
        this.modifier = modifier;
        this.leading = modifier2;
        this.items = list;
        this.spacing = f;
        this.trailing = modifier3;
        this.enabled = z;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Sets variant 0. Here leading is the Function0 and trailing the Function1 that are later
     * passed to Breadcrumbs.
     */
    public CatalogSectionLambda(Modifier modifier, boolean z, float f, Function0 function0, List list, Function1 function1, int i, int i2) {
        this.variant = 0;
        this.modifier = modifier;
        this.enabled = z;
        this.spacing = f;
        this.leading = function0;
        this.items = list;
        this.trailing = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Function0 function0 = (Function0) this.leading;
                // OR-ing 1 sets the force bit, so the called composable does not skip. defaults is
                // forwarded unchanged as the default-argument mask.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i2 = this.defaults;
                BreadcrumbViews.Breadcrumbs(this.modifier, this.enabled, this.spacing, function0, this.items, (Function1) this.trailing, (Composer) obj, i, i2);
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) this.leading;
                int i3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier2 = (Modifier) this.trailing;
                PagerIndicators.PagerIndicator(this.modifier, modifier, this.items, this.spacing, modifier2, this.enabled, (Composer) obj, i3, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
