package app.navigation4;

import app.di.modules2.KoinModuleDefinitions;

import org.koin.core.module.Module;

/**
 * Holds a pre-built {@link Module} instance in
 * {@link #defaultSettings}.  The registry is constructed once
 * by invoking {@code KoinModuleDefinitions#invoke(Module)}
 * and cached as a static singleton.
 */
public abstract class DefaultConfig {

    /** Cached default configuration. */
    public static final Module defaultSettings;
    
    static {
        
        KoinModuleDefinitions dc = new KoinModuleDefinitions(3);
        Module cfg = new Module(false);
        // Filled before being assigned to the static final field, so any reader sees the registry
        // only after invoke has run.
        dc.invoke(cfg);
        defaultSettings = cfg;
    
    }
    
}
