/*
 * Holds one static Compose lambda that is built at class initialization and reused by all readers.
 */
package cz.pridador.base.android.settings.ui.fragment.country;

import androidx.compose.runtime.internal.ComposableLambda;

import reducer.ReducerFunction;

public final class ComposableSingletons$CountrySettingsFragmentKt {
    public static final ComposableSingletons$CountrySettingsFragmentKt INSTANCE = new ComposableSingletons$CountrySettingsFragmentKt();

    /**
     * Uses a ReducerFunction created with 22 as the body, with a constant key and false as the
     * tracked flag.
     */
    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2022040685, false, new ReducerFunction(22));
}
