/*
 * Holds one shared ComposableLambda, built once when the class loads, that wraps
 * ContentLambdas(10) as a non-tracked composable body.
 */
package account.avatar2;

import androidx.compose.runtime.internal.ComposableLambda;

import ui.content.ContentLambdas;

public abstract class AvatarComposables {

    public static final ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1578531467, false, new ContentLambdas(10));
}
