package cz.pridador.base.android.delivery.payment.option.ui.fragment;

import h3.g_2;

import optionreducers.OptionReducerFunction;

public final class ComposableSingletons$CalmeVanFragmentKt {

    public static final ComposableSingletons$CalmeVanFragmentKt instance = new ComposableSingletons$CalmeVanFragmentKt();

    /**
     * Created once at class load; all uses share this instance rather than building a new one.
     */
    public static final g_2 content = new g_2(new OptionReducerFunction(5), false, 1826887453);
}
