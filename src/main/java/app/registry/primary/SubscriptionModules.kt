// The subscription module that app.modules.ModuleDefinition kind 3 includes: kind 4, the
// subscription destinations under "global_destinations" and the potential-savings worker. No
// holder of this tree runs kind 4, so the module is built here, once.
package app.registry.primary

import app.modules.ModuleDefinition
import org.koin.core.module.Module

val subscriptionModule: Module = Module().also { ModuleDefinition(4).invoke(it) }
