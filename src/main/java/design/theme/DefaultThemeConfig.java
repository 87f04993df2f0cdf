/*
 * Builds one Koin Module at class load by letting ModuleDispatcher(13) register its definitions on
 * a fresh Module, then stores it in defaultConfig.
 */
package design.theme;

import app.di6.ModuleDispatcher;
import org.koin.core.module.Module;

public abstract class DefaultThemeConfig {

    public static final Module defaultConfig;

    static {
        ModuleDispatcher modulesToMapper = new ModuleDispatcher(13);
        Module mapper = new Module();

        modulesToMapper.invoke(mapper);

        defaultConfig = mapper;
    }
}
