package cz.pridador.base.android.delivery.personal.ui.fragment;

import app.delivery.ui.MultiLambda;

import h3.g_2;

public final class ComposableSingletons$QuaviDexFragmentKt {

    public static final ComposableSingletons$QuaviDexFragmentKt instance = new ComposableSingletons$QuaviDexFragmentKt();

    /**
     * Built once when the class loads; every reference shares this one content object and its
     * lambda.
     */
    public static final g_2 content = new g_2(new MultiLambda(8), false, 489543130);
}
