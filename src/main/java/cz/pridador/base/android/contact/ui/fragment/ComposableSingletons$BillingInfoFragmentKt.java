package cz.pridador.base.android.contact.ui.fragment;

import h3.g_2;

import app.payment.ui2.CaseDispatchFunction;

public final class ComposableSingletons$BillingInfoFragmentKt {

    public static final ComposableSingletons$BillingInfoFragmentKt instance = new ComposableSingletons$BillingInfoFragmentKt();

    /**
     * Single shared instance created at class load; callers must not expect a fresh object on each
     * use.
     */
    public static final g_2 content = new g_2(new CaseDispatchFunction(25), false, 390100432);
}
