/*
 * Compose content callback with two modes, chosen by the constructor used. The Modifier and
 * CardModel constructor sets caseId 0, which draws ProductCardWithPrice. The List constructor sets
 * caseId 1, which wraps HomepageVisibilityRetryContinuation in a BoxWithConstraints. Fields typed
 * Object or Function are shared slots whose real type depends on the mode, and invoke casts them
 * back.
 */
package io;

import java.util.List;

import design.CardModel;

public final class ButtonContent implements kotlin.jvm.functions.Function2 {
    public final int caseId;
    /**
     * In mode 0, id is ORed with 1 and used as the callee's changed mask. In mode 1 it is passed
     * on unchanged.
     */
    public final int id;
    public final float firstSize;
    public final float secondSize;
    /**
     * source holds a Modifier in mode 0 and a List in mode 1, and payload, target, block and
     * request switch type the same way. Each mode must therefore be built by its own constructor,
     * or the casts in invoke fail.
     */
    public final Object source;
    public final kotlin.jvm.functions.Function1 firstCallback;
    public final kotlin.jvm.functions.Function1 secondCallback;
    public final boolean enabled;
    public final Object payload;
    public final Object target;
    public final Object block;
    public final kotlin.Function request;

    /**
     * List constructor, which fixes caseId 1. Its String and callbacks go into the slots that mode
     * 0 uses for other types.
     */
    public ButtonContent(int id, float firstSize, float secondSize, List source, kotlin.jvm.functions.Function1 firstCallback, kotlin.jvm.functions.Function1 secondCallback, boolean enabled, String payload, kotlin.jvm.functions.Function1 target, kotlin.jvm.functions.Function1 block, kotlin.jvm.functions.Function1 request) {
        this.caseId = 1;
        this.id = id;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.source = source;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.enabled = enabled;
        this.payload = payload;
        this.target = target;
        this.block = block;
        this.request = request;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        switch (this.caseId) {
            case 0:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.source;
                    CardModel card = (CardModel) this.payload;
                    r1.a2_2 targetValue = (r1.a2_2) this.target;
                    l5.f_2 style = (l5.f_2) this.block;
                    kotlin.jvm.functions.Function5 content = (kotlin.jvm.functions.Function5) this.request;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    ((Integer) intObj).intValue();
                    // With id 6, updateChangedFlags receives 6 | 1 = 7, because bit 0 is set
                    // whatever id holds.
                    int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.id | 1);
                    ProductPanelsKt.ProductCardWithPrice(modifier, card, this.firstCallback, this.secondCallback, targetValue, this.firstSize, this.secondSize, this.enabled, style, content, composer, n);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    List list = (List) this.source;
                    String str = (String) this.payload;
                    kotlin.jvm.functions.Function1 targetCallback = (kotlin.jvm.functions.Function1) this.target;
                    kotlin.jvm.functions.Function1 blockCallback = (kotlin.jvm.functions.Function1) this.block;
                    kotlin.jvm.functions.Function1 requestCallback = (kotlin.jvm.functions.Function1) this.request;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int intValue = ((Integer) intObj).intValue();
                    // The body runs only when shouldExecute agrees, given whether the low two bits
                    // of the changed mask differ from 2 and given its lowest bit. Otherwise the
                    // group is skipped and the previous output stays.
                    boolean out = (intValue & 3) != 2;
                    int i = intValue & 1;
                    androidx.compose.runtime.Composer startable = (androidx.compose.runtime.Composer) composer;
                    if (startable.shouldExecute(out, i)) {
                        // The nested lambda captures every mode-1 value, so the box content gets
                        // the same list, sizes, flag, string and callbacks passed to this object.
                        androidx.compose.runtime.internal.ComposableLambda lambda = h3.h_2.e(-android.R.interpolator.fast_out_linear_in,
                                new HomepageVisibilityRetryContinuation(this.id, this.firstSize, this.secondSize, list, this.firstCallback, this.secondCallback, this.enabled, str, targetCallback, blockCallback, requestCallback), startable);
                        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(androidx.compose.ui.Modifier.Companion, null, false, (kotlin.jvm.functions.Function3) lambda, startable, 3072, 6);
                    } else {
                        startable.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Card constructor, which fixes caseId 0 and fills the shared slots with the mode-0 types.
     */
    public ButtonContent(androidx.compose.ui.Modifier source, CardModel payload, kotlin.jvm.functions.Function1 firstCallback, kotlin.jvm.functions.Function1 secondCallback, r1.a2_2 target, float firstSize, float secondSize, boolean enabled, l5.f_2 block, kotlin.jvm.functions.Function5 request, int id) {
        this.caseId = 0;
        this.source = source;
        this.payload = payload;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.target = target;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.enabled = enabled;
        this.block = block;
        this.request = request;
        this.id = id;
    }
}
