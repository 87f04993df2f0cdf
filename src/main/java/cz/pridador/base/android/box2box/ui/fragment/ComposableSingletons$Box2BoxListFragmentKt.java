package cz.pridador.base.android.box2box.ui.fragment;

import app.ui.content.BoxComposables;

import composables.ComposableLambda;

/**
 * Holds one shared composable lambda, created once on class load.
 */
public final class ComposableSingletons$Box2BoxListFragmentKt {
    public static final ComposableSingletons$Box2BoxListFragmentKt INSTANCE = new ComposableSingletons$Box2BoxListFragmentKt();
    public static final ComposableLambda lambda = new ComposableLambda(new BoxComposables(5), false, 1612082914);
}
