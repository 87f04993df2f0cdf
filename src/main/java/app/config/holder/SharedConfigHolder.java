package app.config.holder;

import app.mapping.MappingRegistry;
import modules.ModuleContentLambda;

public abstract class SharedConfigHolder {

    /**
     * Built once at class load, so every reader shares the same registry instance.
     */
    public static final MappingRegistry defaultConfig = generateConfig();

    private static MappingRegistry generateConfig() {
        ModuleContentLambda configFunction = new ModuleContentLambda(11);
        MappingRegistry mappingRegistry = new MappingRegistry();
        // The registry is filled by the lambda before it is returned, so it is never seen empty.
        configFunction.invoke(mappingRegistry);
        return mappingRegistry;
    }
}
