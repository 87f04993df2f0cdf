/*
 * Holds a single static Compose lambda, created once at class load with tracking off, whose body
 * is an OptionReducerFunction constructed with argument 5.
 */
package cz.pridador.base.android.delivery.payment.option.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import optionreducers.OptionReducerFunction;

public final class ComposableSingletons$CalmeVanFragmentKt {

    public static final ComposableSingletons$CalmeVanFragmentKt instance = new ComposableSingletons$CalmeVanFragmentKt();

    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1826887453, false, new OptionReducerFunction(5));
}
