/*
 * Builds one Koin module when the class loads, by having a component factory register its
 * definitions into a fresh registry.
 */
package app.di13;

import org.koin.core.module.Module;

import app.serialization.factory.ComponentFactory;

public abstract class ModuleHolder {
    public static final Module module;

    static {
        ComponentFactory factory = new ComponentFactory(25);
        Module registry = new Module(false);
        factory.invoke(registry);
        module = registry;
    }
}
