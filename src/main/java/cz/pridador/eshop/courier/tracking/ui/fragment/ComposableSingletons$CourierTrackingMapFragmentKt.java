/*
 * Holds one shared composable lambda, created once at class load under a fixed integer key with
 * tracking turned off. Its body is a SwitchingLambda built with an integer argument, so every use
 * reuses this same instance.
 */
package cz.pridador.eshop.courier.tracking.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.compose2.SwitchingLambda;

public final class ComposableSingletons$CourierTrackingMapFragmentKt {
    public static final ComposableSingletons$CourierTrackingMapFragmentKt INSTANCE = new ComposableSingletons$CourierTrackingMapFragmentKt();
    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(840433997, false, new SwitchingLambda(23));
}
