package cz.pridador.base.android.detail.misc.ui.fragment;

import h3.g_2;

import app.account.ui.LambdaDispatcher;

public final class ComposableSingletons$GalsaLixAddressesFragmentKt {

    public static final ComposableSingletons$GalsaLixAddressesFragmentKt instance = new ComposableSingletons$GalsaLixAddressesFragmentKt();

    /**
     * Created once when the class loads; every reference to this field reuses the same content
     * object and lambda.
     */
    public static final g_2 content = new g_2(new LambdaDispatcher(28), false, -880429691);
}
