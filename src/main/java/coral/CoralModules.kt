// Koin module loaded by the app's start (MultiLambda case 10); no file of this tree holds its declarations.
package coral

import org.koin.core.module.Module
import org.koin.dsl.module

val coralExtraModule: Module = module { }
val coralModule: Module = module { }
