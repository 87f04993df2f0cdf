/*
 * Exposes one shared ProvidableCompositionLocal, built once at class load from a LazyProvider with
 * index 25.
 */
package app.session.continuation;

import app.factory.LazyProvider;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ApiClientHolder {
    public static final ProvidableCompositionLocal client = new a0_2(new LazyProvider(25));
}
