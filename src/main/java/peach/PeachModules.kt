// Koin module loaded by the app's start (MultiLambda case 10); no file of this tree holds its declarations.
package peach

import org.koin.core.module.Module
import org.koin.dsl.module

val peachCoreModule: Module = module { }
val peachExtraModule: Module = module { }
val peachMainModule: Module = module { }
val peachModule: Module = module { }
