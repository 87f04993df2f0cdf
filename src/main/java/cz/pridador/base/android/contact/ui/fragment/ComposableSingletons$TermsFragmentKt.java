package cz.pridador.base.android.contact.ui.fragment;

import h3.g_2;

import app.payment.ui2.CaseDispatchFunction;

public final class ComposableSingletons$TermsFragmentKt {

    public static final ComposableSingletons$TermsFragmentKt instance = new ComposableSingletons$TermsFragmentKt();

    /**
     * Created once at class load and shared, so no new lambda object is allocated per use.
     */
    public static final g_2 content = new g_2(new CaseDispatchFunction(26), false, -712116908);
}
