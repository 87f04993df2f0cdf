package cz.pridador.base.android.comparison.ui.fragment;

import app.state2.IdentityFragmentLambda;

import h3.g_2;

public final class ComposableSingletons$ComparisonAddFragmentKt {

    public static final ComposableSingletons$ComparisonAddFragmentKt instance = new ComposableSingletons$ComparisonAddFragmentKt();

    /**
     * Built once at class load, so every caller shares this same content object and its lambda.
     */
    public static final g_2 content = new g_2(new IdentityFragmentLambda(18), false, 2057633777);
}
