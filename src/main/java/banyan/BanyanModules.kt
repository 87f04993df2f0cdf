// Koin module loaded by the app's start (MultiLambda case 10); no file of this tree holds its declarations.
package banyan

import org.koin.core.module.Module
import org.koin.dsl.module

val banyanCoreModule: Module = module { }
val banyanExtraModule: Module = module { }
val banyanModule: Module = module { }
