/*
 * Function2 that stores every argument of one td_2.a call and replays it: invoke receives a
 * Composer and an Integer and calls td_2.a again with the stored values, that Composer and the two
 * stored flag words.
 */
package pager;

import app.ui2.td_2;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.foundation.layout.PaddingValues;

import pager.z_2;

public final class ScrollComposable implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final z_2 state;
    public final PaddingValues boxScope;
    public final Orientation orientation;
    public final androidx.compose.foundation.gestures.snapping.SnapFlingBehavior arrangement;
    public final boolean enabled;
    public final l1.l indication;
    public final int spacing;
    public final float weight;
    public final OffsetCalculator offsetCalculator;
    public final g4.a_2 rangeSource;
    public final androidx.compose.ui.Alignment.Horizontal horizontalAlignment;
    public final androidx.compose.ui.Alignment.Vertical verticalAlignment;
    public final androidx.compose.foundation.gestures.snapping.SnapPosition alignment;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * changed and changedDefault keep the flag words given to the constructor unmodified, so each
     * invoke starts from the same values.
     */
    public final int changed;
    public final int changedDefault;

    /**
     * Parameters map to fields in order: g2 to arrangement, z to enabled, lVar to indication, i to
     * spacing, f to weight, i2 to changed and i3 to changedDefault. invoke passes them to td_2.a
     * in the same positional order, so reordering either list changes which value reaches which
     * parameter.
     */
    public ScrollComposable(androidx.compose.ui.Modifier modifier, z_2 state, PaddingValues boxScope, Orientation orientation, androidx.compose.foundation.gestures.snapping.SnapFlingBehavior g2, boolean z, l1.l lVar, int i, float f, OffsetCalculator offsetCalculator, g4.a_2 rangeSource, androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.ui.Alignment.Vertical verticalAlignment, androidx.compose.foundation.gestures.snapping.SnapPosition alignment, androidx.compose.runtime.internal.ComposableLambda content, int i2, int i3) {
        this.modifier = modifier;
        this.state = state;
        this.boxScope = boxScope;
        this.orientation = orientation;
        this.arrangement = g2;
        this.enabled = z;
        this.indication = lVar;
        this.spacing = i;
        this.weight = f;
        this.offsetCalculator = offsetCalculator;
        this.rangeSource = rangeSource;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.alignment = alignment;
        this.content = content;
        this.changed = i2;
        this.changedDefault = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast and null-checked on the line above, throwing
        // NullPointerException when null; 1 is ORed into changed before both flag words go through
        // updateChangedFlags.
        td_2.a(this.modifier, this.state, this.boxScope, this.orientation, this.arrangement, this.enabled, this.indication, this.spacing, this.weight, this.offsetCalculator, this.rangeSource, this.horizontalAlignment, this.verticalAlignment, this.alignment, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedDefault));
        return kotlin.Unit.INSTANCE;
    }
}
