package cz.pridador.base.android.detail.misc.ui.fragment;

import h3.g_2;

import app.account.ui.LambdaDispatcher;

public final class ComposableSingletons$DelayedPaymentFragmentKt {

    public static final ComposableSingletons$DelayedPaymentFragmentKt instance = new ComposableSingletons$DelayedPaymentFragmentKt();

    /**
     * Single shared instance built at class load; callers must not expect a fresh object on each
     * access.
     */
    public static final g_2 content = new g_2(new LambdaDispatcher(27), false, 747437323);
}
