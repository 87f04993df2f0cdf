// Koin module loaded by the app's start (MultiLambda case 10); no file of this tree holds its declarations.
package baobab

import org.koin.core.module.Module
import org.koin.dsl.module

val baobabCoreModule: Module = module { }
val baobabExtraModule: Module = module { }
val baobabMainModule: Module = module { }
val baobabModule: Module = module { }
