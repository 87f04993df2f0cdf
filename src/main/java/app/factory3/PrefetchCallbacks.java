/*
 * Exposes one shared CompositionLocal whose default comes from DefaultCallbackFactory(0).
 */
package app.factory3;

import androidx.compose.runtime.CompositionLocal;

public abstract class PrefetchCallbacks {
    public static final CompositionLocal nullCallback = new CompositionLocal(new DefaultCallbackFactory(0));
}
