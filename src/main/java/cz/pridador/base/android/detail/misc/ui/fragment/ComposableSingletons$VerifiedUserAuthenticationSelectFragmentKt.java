/*
 * Supplies one static Compose lambda built once at class load from ComposableLambdaDispatcher(3);
 * because content is static, callers need not go through the instance field to reach it.
 */
package cz.pridador.base.android.detail.misc.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import lambdas.ComposableLambdaDispatcher;

public final class ComposableSingletons$VerifiedUserAuthenticationSelectFragmentKt {

    public static final ComposableSingletons$VerifiedUserAuthenticationSelectFragmentKt instance = new ComposableSingletons$VerifiedUserAuthenticationSelectFragmentKt();

    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(592389739, false, new ComposableLambdaDispatcher(3));
}
