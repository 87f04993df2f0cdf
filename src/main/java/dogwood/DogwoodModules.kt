// Koin module loaded by the app's start (MultiLambda case 10); no file of this tree holds its declarations.
package dogwood

import org.koin.core.module.Module
import org.koin.dsl.module

val dogwoodBaseModule: Module = module { }
val dogwoodCoreModule: Module = module { }
val dogwoodExtraModule: Module = module { }
val dogwoodMainModule: Module = module { }
val dogwoodModule: Module = module { }
