package cz.pridador.base.android.order.finished.ui.fragment;

import S0.ComposableLambda;

import ib.LambdaBody;

public final class ComposableSingletons$FinishedOrderFragmentKt {
    public static final ComposableSingletons$FinishedOrderFragmentKt INSTANCE = new ComposableSingletons$FinishedOrderFragmentKt();
    /**
     * Built once when the class loads, so every use shares this one lambda instance instead of
     * allocating a new one.
     */
    public static final ComposableLambda lambda = new ComposableLambda(new LambdaBody(24), false, -176893254);
}
