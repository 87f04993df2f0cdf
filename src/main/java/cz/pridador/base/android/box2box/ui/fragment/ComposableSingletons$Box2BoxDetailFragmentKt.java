package cz.pridador.base.android.box2box.ui.fragment;

import app.ui.content.BoxComposables;

import composables.ComposableLambda;

/**
 * Holds one shared composable lambda, created once when this class is first loaded.
 */
public final class ComposableSingletons$Box2BoxDetailFragmentKt {
    public static final ComposableSingletons$Box2BoxDetailFragmentKt INSTANCE = new ComposableSingletons$Box2BoxDetailFragmentKt();
    public static final ComposableLambda lambda = new ComposableLambda(new BoxComposables(3), false, 1351026812);
}
