package registry;

import org.koin.core.module.Module;
import app.modules.ModuleDefinition;

/**
 * Holds a registry filled in by its module definition.
 */
public abstract class RegistryHolder {
  public static final Module registry;

  static {
    // Filled once, during class initialization, using definition 20.
    ModuleDefinition definition = new ModuleDefinition(20);
    Module mappingRegistry = new Module(false);
    definition.invoke(mappingRegistry);
    registry = mappingRegistry;
  }
}
