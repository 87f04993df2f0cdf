// The analytics module that app.modules.ModuleDefinition kind 5 (acacia's module) includes: kind 6,
// the lifecycle log manager singleton also bound as the previous-page logger. No holder of this
// tree runs kind 6, so the module is built here, once.
package analyticsdi

import app.modules.ModuleDefinition
import org.koin.core.module.Module

val analyticsModule: Module = Module().also { ModuleDefinition(6).invoke(it) }
