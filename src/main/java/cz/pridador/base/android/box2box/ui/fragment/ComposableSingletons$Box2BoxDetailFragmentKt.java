/*
 * Holds one composable lambda, built once at class initialization and reused by every caller.
 */
package cz.pridador.base.android.box2box.ui.fragment;

import app.ui.content.BoxComposables;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$Box2BoxDetailFragmentKt {
    public static final ComposableSingletons$Box2BoxDetailFragmentKt INSTANCE = new ComposableSingletons$Box2BoxDetailFragmentKt();
    /**
     * Group key first, then false for the tracked flag, then the body object.
     */
    public static final ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1351026812, false, new BoxComposables(3));
}
