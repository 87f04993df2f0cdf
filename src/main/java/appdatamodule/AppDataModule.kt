// Koin module included by ModuleDeclarations' declarations; no file of this tree holds its declarations.
package appdatamodule

import org.koin.core.module.Module
import org.koin.dsl.module

object AppDataModule {
    val module: Module = module { }
}
