package cz.pridador.base.android.delivery.personal.ui.fragment;

import app.delivery.ui.MultiLambda;

import h3.g_2;

public final class ComposableSingletons$LowerBoxInfoFragmentKt {

    public static final ComposableSingletons$LowerBoxInfoFragmentKt instance = new ComposableSingletons$LowerBoxInfoFragmentKt();

    /**
     * Created once at class load and shared, so no per-use allocation of this content happens.
     */
    public static final g_2 content = new g_2(new MultiLambda(7), false, 88146650);
}
