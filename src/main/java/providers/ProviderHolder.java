package providers;

import org.koin.core.module.Module;
import app.modules.ModuleDefinition;

/**
 * Holds a registry filled in by its module definition.
 */
public abstract class ProviderHolder {
  public static final Module registry;

  static {
    // The registry is filled once, during class initialization; 18 selects which definition runs.
    ModuleDefinition definition = new ModuleDefinition(18);
    Module mappingRegistry = new Module(false);
    definition.invoke(mappingRegistry);
    registry = mappingRegistry;
  }
}
