package cz.pridador.base.android.search.ui.fragment;

import I0.h_2;

public final class ComposableSingletons$SearchFragmentKt {
    public static final ComposableSingletons$SearchFragmentKt INSTANCE = new ComposableSingletons$SearchFragmentKt();

    /**
     * Wraps the shared body once at class load; the number is the key passed to h_2 and should
     * stay unchanged while this body keeps its place.
     */
    public static final h_2 lambda$1222928230 = new h_2(1222928230, ComposableSingletons$SearchFragmentKt$1.INSTANCE, false);
}
