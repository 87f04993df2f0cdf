package cz.pridador.base.android.comparison.ui.fragment;

import app.state2.IdentityFragmentLambda;

import h3.g_2;

public final class ComposableSingletons$ComparisonPickFragmentKt {

    public static final ComposableSingletons$ComparisonPickFragmentKt instance = new ComposableSingletons$ComparisonPickFragmentKt();

    /**
     * Created once when the class loads; all uses share this one instance instead of allocating
     * per call.
     */
    public static final g_2 content = new g_2(new IdentityFragmentLambda(19), false, 86270241);
}
