// Koin module loaded by the app's start (MultiLambda case 10); no file of this tree holds its declarations.
package chestnut

import org.koin.core.module.Module
import org.koin.dsl.module

val chestnutExtraModule: Module = module { }
val chestnutModule: Module = module { }
