/*
 * Restart callback that re-invokes one of two surface composables with arguments saved at
 * construction: the Modifier constructor sets kind 0, which calls
 * OnFinishCancelledContinuation.surface, and the other constructor sets kind 1, which calls
 * SurfaceKt.surfaceLayout. The incoming changed value is ignored; the saved flags are forced and
 * normalised instead.
 */
package app.theme6;

import app.cart.collect.SurfaceKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import app.graphics.OrderTextState;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

import ui.indication.SlotInsets;

public final class ThemeContent implements Function2 {
    public final int kind;
    /**
     * Meaning depends on kind: the saved changed flags for kind 0, the first surfaceLayout
     * argument for kind 1.
     */
    public final int argInt;
    public final ComposableLambda content;
    public final long startValue;
    public final long endValue;
    public final float fraction;
    /**
     * block, alternate and extra are typed loosely; each kind casts them back to the types its
     * constructor accepted.
     */
    public final Object block;
    public final Function2 alternate;
    public final Object extra;
    /**
     * Also kind-dependent: the orientation argument passed last to surface for kind 0, the saved
     * changed flags for kind 1.
     */
    public final int flags;

    public ThemeContent(int argInt, ComposableLambda content, long startValue, long endValue, float fraction, ComposableLambda block, ComposableLambda alternate, SlotInsets extra, int flags) {
        kind = 1;
        this.argInt = argInt;
        this.content = content;
        this.startValue = startValue;
        this.endValue = endValue;
        this.fraction = fraction;
        this.block = block;
        this.alternate = alternate;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        switch (this.kind) {
            case 0: {
                Modifier block = (Modifier) this.block;
                OrderTextState extra = (OrderTextState) this.extra;
                Composer composer1 = (Composer) composer;
                ((Integer) changedInt).getClass();
                // ORs in bit 0, the bit the shown composables hand to shouldExecute as their force
                // flag, so the restart is not skipped, then normalises the flags with
                // updateChangedFlags.
                final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argInt | 1);
                OnFinishCancelledContinuation.surface(
                        block,
                        this.alternate,
                        extra,
                        this.startValue,
                        this.endValue,
                        this.fraction,
                        this.content,
                        composer1,
                        changed,
                        this.flags
                );
                break;
            }
            // Used for kind 1, the only other value the constructors set; here the saved flags
            // come from the flags field, not argInt.
            default: {
                ComposableLambda content = (ComposableLambda) this.block;
                ComposableLambda firstContent = (ComposableLambda) this.alternate;
                SlotInsets tertiaryContent = (SlotInsets) this.extra;
                Composer composer1 = (Composer) composer;
                ((Integer) changedInt).getClass();
                final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SurfaceKt.surfaceLayout(
                        this.argInt,
                        this.content,
                        this.startValue,
                        this.endValue,
                        this.fraction,
                        content,
                        firstContent,
                        tertiaryContent,
                        composer1,
                        changed
                );
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ThemeContent(Modifier modifier, Function2 function2, OrderTextState text, long color1, long color2, float mixWithPrevious, ComposableLambda content, int idx, int orientation) {
        this.kind = 0;
        this.block = modifier;
        this.alternate = function2;
        this.extra = text;
        this.startValue = color1;
        this.endValue = color2;
        this.fraction = mixWithPrevious;
        this.content = content;
        this.argInt = idx;
        this.flags = orientation;
    }
}
