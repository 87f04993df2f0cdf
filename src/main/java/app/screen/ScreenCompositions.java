/*
 * Holds one shared composable lambda instance, keyed -1222604190 and created with tracking off,
 * that wraps ComposeRegistryKey(20).
 */
package app.screen;

import app.compose.ComposeRegistryKey;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ScreenCompositions {

    public final static ComposableLambda defaultComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1222604190, false, new ComposeRegistryKey(20));
}
