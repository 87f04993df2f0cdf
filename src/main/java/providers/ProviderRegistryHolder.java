package providers;

import org.koin.core.module.Module;
import app.modules.ModuleDefinition;

/**
 * Holds a registry filled in by its module definition.
 */
public abstract class ProviderRegistryHolder {
  public static final Module registry;

  static {
    // Filled once, during class initialization, using definition 19.
    ModuleDefinition definition = new ModuleDefinition(19);
    Module mappingRegistry = new Module(false);
    definition.invoke(mappingRegistry);
    registry = mappingRegistry;
  }
}
