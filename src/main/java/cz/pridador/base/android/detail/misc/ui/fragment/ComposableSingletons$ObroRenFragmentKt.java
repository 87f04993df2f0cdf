package cz.pridador.base.android.detail.misc.ui.fragment;

import h3.g_2;

import app.account.ui.LambdaDispatcher;

public final class ComposableSingletons$ObroRenFragmentKt {

    public static final ComposableSingletons$ObroRenFragmentKt instance = new ComposableSingletons$ObroRenFragmentKt();

    /**
     * Created once at class load and shared, so no new content object is made per use.
     */
    public static final g_2 content = new g_2(new LambdaDispatcher(26), false, 1681707103);
}
