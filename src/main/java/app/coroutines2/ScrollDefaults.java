/*
 * Holds scroll defaults: a 300 ms fast-out-slow-in tween, an IndexedStateMapper built with 11, a
 * decay spec from j1.d_2.n() and the number 8. rememberFlingBehavior reads LocalDensity and
 * returns a SnapFlingBehavior kept in the composition's remembered slot. It builds a new one
 * whenever the density, the anchored state, numberOfItems or the tween changed, or when nothing
 * has been stored yet.
 */
package app.coroutines2;

import app.complaint.IndexedStateMapper;

public abstract class ScrollDefaults {

    public static final androidx.compose.animation.core.TweenSpec DefaultAnimationSpec;
    public static final IndexedStateMapper DefaultScrollDecay;
    public static final androidx.compose.animation.core.DecayAnimationSpec DefaultAnimation;

    public static final int DefaultDimension;

    static {
        // Arguments are a duration of 300 ms, a delay of 0 ms and the easing.
        DefaultAnimationSpec = androidx.compose.animation.core.AnimationSpecKt.tween(300, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
        DefaultScrollDecay = new IndexedStateMapper(11);
        DefaultAnimation = j1.d_2.n();
        DefaultDimension = 8;
    }

    // Remembers the fling behavior and rebuilds it when the density or any input changed.
    public static androidx.compose.foundation.gestures.snapping.SnapFlingBehavior rememberFlingBehavior(
            BackPressedEffect decayAnimation, kotlin.jvm.functions.Function1 numberOfItems,
            androidx.compose.runtime.Composer composer, int changed) {

        androidx.compose.runtime.ProvidableCompositionLocal densityKey = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.consume(densityKey);
        // Each parameter has bits in changed: mask 0xe for decayAnimation and 0x70 for
        // numberOfItems. For example, a field value of 4 means known changed and skips the
        // composer check, 0 gives (0^6)=6>4 and asks the composer, and 2 gives 4 (not >4) and
        // counts as unchanged.
        boolean invalid = composerImpl.changed(density)
                | (((changed & 0xe) ^ 6) > 4 && composerImpl.changed(decayAnimation) || (changed & 6) == 4)
                | (((changed & 0x70) ^ 0x30) > 32 && composerImpl.changed(numberOfItems) || (changed & 0x30) == 32);
        androidx.compose.animation.core.TweenSpec animationSpec = DefaultAnimationSpec;
        // The tween is a key too, so replacing DefaultAnimationSpec would also trigger a rebuild.
        boolean changedAny = invalid | composerImpl.changed(animationSpec);
        Object obj = composerImpl.rememberedValue();
        // Rebuild when any key changed or the remembered slot holds androidx.compose.runtime.Composer.Companion.getEmpty(); the new object is
        // stored for later recompositions.
        if (changedAny || obj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            androidx.compose.animation.core.DecayAnimationSpec decaySpec = CancellationSubmitContinuation.animationSpec;
            DensityLambda densityLambda = new DensityLambda(density, 0);
            // Kind 0 selects the anchored-state path of SnapOffsetCalculator, with decayAnimation
            // as the state, the density lambda as layout info and numberOfItems as the offset
            // function.
            SnapOffsetCalculator calculator = new SnapOffsetCalculator(0, decayAnimation,
                    densityLambda, numberOfItems);
            float minimumSnap = o1.k_2.a;
            // The calculator decides where to snap, the decay spec from
            // CancellationSubmitContinuation drives the fling, and the tween settles onto the
            // target.
            obj = new androidx.compose.foundation.gestures.snapping.SnapFlingBehavior(calculator, decaySpec, animationSpec);
            composerImpl.updateRememberedValue(obj);
        }
        return (androidx.compose.foundation.gestures.snapping.SnapFlingBehavior) obj;
    }
}
