package cz.pridador.base.android.detail.misc.ui.fragment;

import h3.g_2;

import app.account.ui.LambdaDispatcher;

public final class ComposableSingletons$GalsaLixFragmentKt {

    public static final ComposableSingletons$GalsaLixFragmentKt instance = new ComposableSingletons$GalsaLixFragmentKt();

    /**
     * Built once at class load, so all callers share this single content instance and its lambda.
     */
    public static final g_2 content = new g_2(new LambdaDispatcher(29), false, -286184981);
}
