package cz.pridador.base.android.crosssell.ui.fragment;

import h3.g_2;

import reducers.ReducerFunction;

public final class ComposableSingletons$AdditionalServicesFragmentKt {

    public static final ComposableSingletons$AdditionalServicesFragmentKt instance = new ComposableSingletons$AdditionalServicesFragmentKt();

    /**
     * Built once when the class loads; every reference reuses this same content object and lambda.
     */
    public static final g_2 content = new g_2(new ReducerFunction(0), false, 2082729634);
}
