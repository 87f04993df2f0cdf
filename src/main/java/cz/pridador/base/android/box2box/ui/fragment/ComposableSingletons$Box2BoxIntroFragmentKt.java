package cz.pridador.base.android.box2box.ui.fragment;

import app.ui.content.BoxComposables;

import composables.ComposableLambda;

/**
 * Holds one shared composable lambda, created once on class load.
 */
public final class ComposableSingletons$Box2BoxIntroFragmentKt {
    public static final ComposableSingletons$Box2BoxIntroFragmentKt INSTANCE = new ComposableSingletons$Box2BoxIntroFragmentKt();
    public static final ComposableLambda lambda = new ComposableLambda(new BoxComposables(4), false, 972109360);
}
