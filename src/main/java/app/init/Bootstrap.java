/*
 * Builds one Koin Module when the class loads and shares it through a static field.
 */
package app.init;

import org.koin.core.module.Module;
import app.modules2.DispatchLambda;

public abstract class Bootstrap {

    public static final Module sharedState;

    static {
        DispatchLambda dispatchLambda = new DispatchLambda(10);
        Module registry = new Module(false);
        // The module is filled by the lambda before it is published, so readers of sharedState see
        // it already populated.
        dispatchLambda.invoke(registry);
        sharedState = registry;
    }
}
