/*
 * Stores one composable lambda, created when the class is initialized, for shared reuse.
 */
package cz.pridador.base.android.box2box.ui.fragment;

import app.ui.content.BoxComposables;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$Box2BoxListFragmentKt {
    public static final ComposableSingletons$Box2BoxListFragmentKt INSTANCE = new ComposableSingletons$Box2BoxListFragmentKt();
    /**
     * BoxComposables is shared with two sibling files, and only its integer argument differs here.
     */
    public static final ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1612082914, false, new BoxComposables(5));
}
