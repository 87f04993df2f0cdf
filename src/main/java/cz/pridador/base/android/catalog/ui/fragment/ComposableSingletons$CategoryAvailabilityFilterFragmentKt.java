/*
 * Holds one composable lambda in a static final field, created once and shared by every
 * composition.
 */
package cz.pridador.base.android.catalog.ui.fragment;

import app.emit3.VisionReducerFunction;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$CategoryAvailabilityFilterFragmentKt {
    public static final ComposableSingletons$CategoryAvailabilityFilterFragmentKt INSTANCE = new ComposableSingletons$CategoryAvailabilityFilterFragmentKt();
    /**
     * VisionReducerFunction(13) is the body, and the other catalog singletons use 14 through 18.
     */
    public static final ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-420243781, false, new VisionReducerFunction(13));
}
