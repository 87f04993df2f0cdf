// Koin module included by the order declarations (ModuleDeclarations, DefinitionLambda); no file of this tree holds its declarations.
package orders

import org.koin.core.module.Module
import org.koin.dsl.module

object OrdersModule {
    val module: Module = module { }
}
