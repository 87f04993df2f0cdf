// Koin module that app.modules.ModuleDefinition kind 11 (the contact module) includes; no file of
// this tree holds its declarations.
package contactdi

import org.koin.core.module.Module
import org.koin.dsl.module

val contactModule: Module = module { }
