/*
 * Builds one Koin module when the class loads: ComponentFactory(24) registers its definitions into
 * it, and DEFAULTS exposes the result.
 */
package app.destinations4;

import org.koin.core.module.Module;
import app.serialization.factory.ComponentFactory;

public abstract class ConfigDefaults {

    public static final Module DEFAULTS;

    static {
        ComponentFactory configDefaults = new ComponentFactory(24);
        Module ret = new Module(false);
        configDefaults.invoke(ret);
        DEFAULTS = ret;
    }
}
