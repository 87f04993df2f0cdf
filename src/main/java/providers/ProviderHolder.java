package providers;

import app.mapping.MappingRegistry;
import app.modules.ModuleDefinition;

/**
 * Holds a registry filled in by its module definition.
 */
public abstract class ProviderHolder {
  public static final MappingRegistry registry;

  static {
    // The registry is filled once, during class initialization; 18 selects which definition runs.
    ModuleDefinition definition = new ModuleDefinition(18);
    MappingRegistry mappingRegistry = new MappingRegistry();
    definition.invoke(mappingRegistry);
    registry = mappingRegistry;
  }
}
