/*
 * Creates one Koin Module at class load. ModuleDispatcher(14) fills it before it is assigned to
 * defaultPalette, so every reader gets the populated module.
 */
package design.theme;

import app.di6.ModuleDispatcher;
import org.koin.core.module.Module;

public abstract class DefaultThemePalette {

    public static final Module defaultPalette;

    static {
        ModuleDispatcher modulesToMapper = new ModuleDispatcher(14);
        Module mapper = new Module();

        modulesToMapper.invoke(mapper);

        defaultPalette = mapper;
    }
}
