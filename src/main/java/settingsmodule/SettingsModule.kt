// Koin module included by ModuleDeclarations' declarations; no file of this tree holds its declarations.
package settingsmodule

import org.koin.core.module.Module
import org.koin.dsl.module

object SettingsModule {
    val module: Module = module { }
}
