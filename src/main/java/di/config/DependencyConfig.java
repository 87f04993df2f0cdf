/*
 * Builds one Koin Module once, during class initialisation, by passing a new Module to a
 * ModuleDispatcher created with 8, then publishes it as configHolder.
 */
package di.config;

import org.koin.core.module.Module;
import app.di6.ModuleDispatcher;

public abstract class DependencyConfig {
   public static final Module configHolder;

   static {
      ModuleDispatcher dispatcher = new ModuleDispatcher(8);
      Module registry = new Module(false);
      dispatcher.invoke(registry);
      configHolder = registry;
   }
}
