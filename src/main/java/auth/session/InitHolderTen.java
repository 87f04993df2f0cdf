package auth.session;

import app.di.ModuleDefinition;
import app.mapping.MappingRegistry;

public abstract class InitHolderTen {

    public static final MappingRegistry value;

    static
    {
        ModuleDefinition definition = new ModuleDefinition(10);
        MappingRegistry registry = new MappingRegistry();
        definition.invoke(registry);
        value = registry;
    }
}
