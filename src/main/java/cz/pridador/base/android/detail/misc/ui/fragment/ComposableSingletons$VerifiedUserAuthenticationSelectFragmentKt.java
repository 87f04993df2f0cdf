package cz.pridador.base.android.detail.misc.ui.fragment;

import h3.g_2;

import lambdas.ComposableLambdaDispatcher;

public final class ComposableSingletons$VerifiedUserAuthenticationSelectFragmentKt {

    public static final ComposableSingletons$VerifiedUserAuthenticationSelectFragmentKt instance = new ComposableSingletons$VerifiedUserAuthenticationSelectFragmentKt();

    /**
     * Built once when the class loads, so every caller reuses this same content object and lambda,
     * never a copy.
     */
    public static final g_2 content = new g_2(new ComposableLambdaDispatcher(3), false, 592389739);
}
