// The Box2Box module that app.modules.ModuleDefinition kind 22 includes: kind 23, the Box2Box
// screens under "global_destinations". No holder of this tree runs kind 23, so the module is built
// here, once.
package app.box2box.factory

import app.modules.ModuleDefinition
import org.koin.core.module.Module

val box2BoxModule: Module = Module().also { ModuleDefinition(23).invoke(it) }
