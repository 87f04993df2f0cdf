/*
 * Builds one Koin module a single time, while the class loads, by running the definitions against
 * a fresh module and then storing it in defaults.
 */
package app.defaults;

import app.di.modules2.KoinModuleDefinitions;

import org.koin.core.module.Module;

public abstract class DefaultsHolder {

    public static final Module defaults;

    static {
        // definition set 4 fills the registry
        var definitions = new KoinModuleDefinitions(4);
        var binding = new Module(false);
        definitions.invoke(binding);
        defaults = binding;
    }
}
