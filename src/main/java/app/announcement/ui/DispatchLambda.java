/*
 * Captures the arguments of one of three composable calls and replays them when invoked with a
 * Composer and an Integer. Each constructor fixes kind and spreads its arguments over the six
 * shared fields, and invoke casts them back from the same slots. Kind 0 calls
 * CoroutineHelpers.dispatch, kind 1 calls ItemRenderer.render, and any other kind calls
 * SurfaceKt.Surface. Because a field's type depends on kind, changing one constructor means
 * changing the matching case in invoke.
 */
package app.announcement.ui;

import app.animation.AnimationSpec;
import app.cart.collect.ItemRenderer;
import app.cart.collect.ItemSlot;
import app.cart.collect.SurfaceKt;
import app.cart.collect.SurfaceStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.messaging.internal.CoroutineHelpers;

public final class DispatchLambda implements Function2 {
    /**
     * Slots are reused across kinds: callback holds cmd for kind 0, the ItemRenderer for kind 1
     * and the AnimationSpec for kind 2.
     */
    public final Object callback;
    public final Object extra;
    /**
     * Holds the change flags for kinds 0 and 2, but the plain int argument of render for kind 1.
     */
    public final int flags;
    public final Object source;
    public final Object target;
    /**
     * The long argument, passed unchanged to whichever call runs.
     */
    public final long value;
    // Selects which composable call invoke performs.
    public final int kind;
    // Change flags passed by the caller of the kind 1 constructor.
    private int changedFlags;

    public DispatchLambda(Modifier modifier, Object cmd, long handlerRef, Function0 function0, ComposableLambda slotOverride, int i) {
        this.kind = 0;
        this.target = modifier;
        this.callback = cmd;
        this.value = handlerRef;
        this.source = function0;
        this.extra = slotOverride;
        this.flags = i;
    }

    public DispatchLambda(ItemRenderer itemRenderer, Long l, int i, ItemSlot itemSlot, Modifier modifier, long j, int i2) {
        this.kind = 1;
        this.callback = itemRenderer;
        this.source = l;
        this.flags = i;
        this.extra = itemSlot;
        this.target = modifier;
        this.value = j;
        this.changedFlags = i2;
    }

    public DispatchLambda(Function0 function0, long j, SurfaceStyle surfaceStyle, AnimationSpec animationSpec, ComposableLambda composableLambda, int i) {
        this.kind = 2;
        this.source = function0;
        this.value = j;
        this.target = surfaceStyle;
        this.callback = animationSpec;
        this.extra = composableLambda;
        this.flags = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Every kind value other than 0 and 1 takes the default branch, so kind 2 reaches Surface
        // through default.
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.target;
                Function0 function0 = (Function0) this.source;
                ComposableLambda composableLambda = (ComposableLambda) this.extra;
                // obj must be a Composer and obj2 an Integer; the cast of obj2 on the next line
                // throws if it is null or of another type.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit of the stored flags and normalises the result with
                // updateChangedFlags before handing it to the callee; for example, stored flags 6
                // become 7 before normalisation.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CoroutineHelpers.dispatch(modifier, this.callback, this.value, function0, composableLambda, composer, i);
                break;
            }
            case 1: {
                ItemRenderer itemRenderer = (ItemRenderer) this.callback;
                Long l = (Long) this.source;
                ItemSlot itemSlot = (ItemSlot) this.extra;
                Modifier modifier2 = (Modifier) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 1 uses its own stored change flags, since there flags carries
                // render's int argument.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                itemRenderer.render(l, this.flags, itemSlot, modifier2, this.value, composer, i);
                break;
            }
            default: {
                Function0 function02 = (Function0) this.source;
                SurfaceStyle surfaceStyle = (SurfaceStyle) this.target;
                AnimationSpec animationSpec = (AnimationSpec) this.callback;
                ComposableLambda composableLambda = (ComposableLambda) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SurfaceKt.Surface(function02, this.value, surfaceStyle, animationSpec, composableLambda, composer, i);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
