package di.config;

import app.mapping.MappingRegistry;
import app.wiring.ModuleDispatcher;

public abstract class DependencyConfig {
   public static final MappingRegistry configHolder;

   static {
      // Runs once, on first class access. The registry is filled by the dispatcher before it is
      // published.
      ModuleDispatcher dispatcher = new ModuleDispatcher(8);
      MappingRegistry registry = new MappingRegistry();
      dispatcher.invoke(registry);
      configHolder = registry;
   }
}
