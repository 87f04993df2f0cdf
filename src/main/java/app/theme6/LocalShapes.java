/*
 * Declares the shapeStyle composition local, whose default value comes from a ServiceProvider
 * factory.
 */
package app.theme6;

import androidx.compose.runtime.CompositionLocal;

import app.factory2.ServiceProvider;

public abstract class LocalShapes {
    public static final CompositionLocal shapeStyle;

    static {
        ServiceProvider provider = new ServiceProvider(19);
        shapeStyle = new CompositionLocal(provider);
    }
}
