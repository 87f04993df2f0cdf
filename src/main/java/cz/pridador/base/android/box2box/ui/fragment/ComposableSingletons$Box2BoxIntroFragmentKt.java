/*
 * Keeps a single composable lambda in a static field so each composition gets the same object.
 */
package cz.pridador.base.android.box2box.ui.fragment;

import app.ui.content.BoxComposables;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$Box2BoxIntroFragmentKt {
    public static final ComposableSingletons$Box2BoxIntroFragmentKt INSTANCE = new ComposableSingletons$Box2BoxIntroFragmentKt();
    /**
     * Same body class as its Box2Box siblings, which pass 3 and 5.
     */
    public static final ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(972109360, false, new BoxComposables(4));
}
