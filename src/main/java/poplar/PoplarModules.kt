// Koin module loaded by the app's start (MultiLambda case 10); no file of this tree holds its declarations.
package poplar

import org.koin.core.module.Module
import org.koin.dsl.module

val poplarCoreModule: Module = module { }
val poplarExtraModule: Module = module { }
val poplarModule: Module = module { }
