// Koin module loaded by the app's start (MultiLambda case 10); no file of this tree holds its declarations.
package cypress

import org.koin.core.module.Module
import org.koin.dsl.module

val cypressCoreModule: Module = module { }
val cypressExtraModule: Module = module { }
val cypressMainModule: Module = module { }
val cypressModule: Module = module { }
