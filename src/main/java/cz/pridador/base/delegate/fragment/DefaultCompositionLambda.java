/*
 * Forwards its key and content to the compose method of the composition it holds, using the
 * Composer passed as the first argument, and returns Unit. The index picks the branch: 0 treats
 * the composition as a MeasureComposition, 1 as a SurfaceComposition, and any other value calls
 * compose through the declared MviComposeFragment.DefaultLocalComposition type. Every branch
 * computes its flags with updateChangedFlags(1).
 */
package cz.pridador.base.delegate.fragment;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class DefaultCompositionLambda implements Function2 {
    public final int index;
    public final MviComposeFragment.DefaultLocalComposition composition;
    public final String key;
    public final Function2 content;

    public DefaultCompositionLambda(MviComposeFragment.DefaultLocalComposition composition, String key, Function2 content, int marker, int index) {
        this.index = index;
        this.composition = composition;
        this.key = key;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The index selects which default composition is invoked.
        switch (index) {
            case 0:
                {
                    // Index 0 requires a MeasureComposition; pairing it with another type throws
                    // ClassCastException here.
                    MeasureComposition composition = (MeasureComposition) this.composition;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The incoming Integer is only cast and dereferenced, which throws if it is
                    // null or not an Integer; its value never reaches compose.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    composition.compose(key, this.content, composer, flags);
                    break;
                }
            case 1:
                {
                    // Index 1 requires a SurfaceComposition, or this cast throws
                    // ClassCastException.
                    SurfaceComposition composition = (SurfaceComposition) this.composition;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    composition.compose(key, this.content, composer, flags);
                    break;
                }
            default:
                {
                    // The third kind is the fragment's anonymous activity provider, which Java cannot name.
                    MviComposeFragment.DefaultLocalComposition composition = this.composition;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    composition.compose(key, this.content, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
