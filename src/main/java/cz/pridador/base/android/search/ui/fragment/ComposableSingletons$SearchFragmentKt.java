package cz.pridador.base.android.search.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons$SearchFragmentKt {
    public static final ComposableSingletons$SearchFragmentKt INSTANCE = new ComposableSingletons$SearchFragmentKt();

    /**
     * Wraps the shared body once at class load; the number is the key passed to ComposableLambdaImpl and should
     * stay unchanged while this body keeps its place.
     */
    public static final ComposableLambdaImpl lambda$1222928230 = new ComposableLambdaImpl(1222928230, false, ComposableSingletons$SearchFragmentKt$1.INSTANCE);
}
