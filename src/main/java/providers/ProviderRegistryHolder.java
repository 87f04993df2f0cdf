package providers;

import app.mapping.MappingRegistry;
import app.modules.ModuleDefinition;

/**
 * Holds a registry filled in by its module definition.
 */
public abstract class ProviderRegistryHolder {
  public static final MappingRegistry registry;

  static {
    // Filled once, during class initialization, using definition 19.
    ModuleDefinition definition = new ModuleDefinition(19);
    MappingRegistry mappingRegistry = new MappingRegistry();
    definition.invoke(mappingRegistry);
    registry = mappingRegistry;
  }
}
