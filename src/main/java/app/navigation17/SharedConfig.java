/*
 * Static Koin Module built once when the class loads. A new Module(false) is passed to
 * DispatchLambda(3), which fills it.
 */
package app.navigation17;

import org.koin.core.module.Module;
import app.modules2.DispatchLambda;

public abstract class SharedConfig {
    public static final Module config;

    static {
        DispatchLambda dispatchLambda = new DispatchLambda(3);
        Module registry = new Module(false);
        dispatchLambda.invoke(registry);
        config = registry;
    }
}
