package app.config2;

import app.koin.modules.KoinModuleDefinitions;
import app.mapping.MappingRegistry;

public abstract class DefaultConfig {

  public static final MappingRegistry config;

  static {
    KoinModuleDefinitions koinModuleDefinitions = new KoinModuleDefinitions(4);
    MappingRegistry
        mappingRegistry =
        new MappingRegistry();
    koinModuleDefinitions.invoke(mappingRegistry);
    config = mappingRegistry;
  }
}
