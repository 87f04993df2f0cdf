/*
 * Provides one static Compose lambda, built once and reused by every access.
 */
package cz.pridador.base.android.vision.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.payment.ui2.CaseDispatchFunction;

public final class ComposableSingletons$VisionFragmentKt {
    public static final ComposableSingletons$VisionFragmentKt INSTANCE = new ComposableSingletons$VisionFragmentKt();

    /**
     * The body is a CaseDispatchFunction made with 11, under a constant key and not tracked.
     */
    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(725290150, false, new CaseDispatchFunction(11));
}
