package registry;

import app.mapping.MappingRegistry;
import app.modules.ModuleDefinition;

/**
 * Holds a registry filled in by its module definition.
 */
public abstract class RegistryHolder {
  public static final MappingRegistry registry;

  static {
    // Filled once, during class initialization, using definition 20.
    ModuleDefinition definition = new ModuleDefinition(20);
    MappingRegistry mappingRegistry = new MappingRegistry();
    definition.invoke(mappingRegistry);
    registry = mappingRegistry;
  }
}
