// Koin module loaded by the app's start (MultiLambda case 10): the analytics module that
// app.modules.ModuleDefinition kind 5 fills (it declares CrashlyticsTracker among the analytics
// singletons). No holder of this tree runs kind 5, so the module is built here, once.
package acacia

import app.modules.ModuleDefinition
import org.koin.core.module.Module

val acaciaModule: Module = Module().also { ModuleDefinition(5).invoke(it) }
