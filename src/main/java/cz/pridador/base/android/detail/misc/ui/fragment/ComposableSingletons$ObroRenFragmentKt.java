/*
 * Holds one static Compose lambda, built once when the class loads and untracked, whose body is
 * LambdaDispatcher(26); three sibling singletons use 27 to 29.
 */
package cz.pridador.base.android.detail.misc.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.account.ui.LambdaDispatcher;

public final class ComposableSingletons$ObroRenFragmentKt {

    public static final ComposableSingletons$ObroRenFragmentKt instance = new ComposableSingletons$ObroRenFragmentKt();

    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1681707103, false, new LambdaDispatcher(26));
}
