// Koin module that app.modules.ModuleDefinition kind 21 (the wizard module) includes; no file of this
// tree holds its declarations.
package wizarddi

import org.koin.core.module.Module
import org.koin.dsl.module

val wizardModule: Module = module { }
