package app.settings2;

import app.di.modules2.KoinModuleDefinitions;
import app.mapping.MappingRegistry;

/**
 * Registry built once when the class is first loaded, filled by the definitions with index 13.
 */
public abstract class SettingsHolder {

    public static final MappingRegistry settings;

    static {
        KoinModuleDefinitions koinModuleDefinitions = new KoinModuleDefinitions(13);
        MappingRegistry mappingRegistry = new MappingRegistry();
        koinModuleDefinitions.invoke(mappingRegistry);
        settings = mappingRegistry;
    }
}
