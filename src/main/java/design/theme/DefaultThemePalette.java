package design.theme;

import app.di6.ModuleDispatcher;

/**
 * Mapper filled once by dispatcher 14 when the class loads.
 */
public abstract class DefaultThemePalette {

    public static final dh1.a_2 defaultPalette;

    static {
        ModuleDispatcher modulesToMapper = new ModuleDispatcher(14);
        dh1.a_2 mapper = new dh1.a_2();

        // This must run before the field is published so readers never see an unfilled mapper.
        modulesToMapper.invoke(mapper);

        defaultPalette = mapper;
    }
}
