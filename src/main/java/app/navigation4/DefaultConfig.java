package app.navigation4;

import app.di.modules2.KoinModuleDefinitions;

import app.mapping.MappingRegistry;

/**
 * Holds a pre-built {@link MappingRegistry} instance in
 * {@link #defaultSettings}.  The registry is constructed once
 * by invoking {@code KoinModuleDefinitions#invoke(MappingRegistry)}
 * and cached as a static singleton.
 */
public abstract class DefaultConfig {

    /** Cached default configuration. */
    public static final MappingRegistry defaultSettings;
    
    static {
        
        KoinModuleDefinitions dc = new KoinModuleDefinitions(3);
        MappingRegistry cfg = new MappingRegistry();
        // Filled before being assigned to the static final field, so any reader sees the registry
        // only after invoke has run.
        dc.invoke(cfg);
        defaultSettings = cfg;
    
    }
    
}
