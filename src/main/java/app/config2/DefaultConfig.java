/*
 * Builds one Koin Module when the class loads by handing a fresh Module to
 * KoinModuleDefinitions.invoke, then publishes it as the static config.
 */
package app.config2;

import app.koin.modules.KoinModuleDefinitions;
import org.koin.core.module.Module;

public abstract class DefaultConfig {

  public static final Module config;

  static {
    KoinModuleDefinitions koinModuleDefinitions = new KoinModuleDefinitions(4);
    Module
        mappingRegistry =
        new Module(false);
    koinModuleDefinitions.invoke(mappingRegistry);
    config = mappingRegistry;
  }
}
