// Koin module loaded by the app's start (MultiLambda case 10); no file of this tree holds its declarations.
package ivy

import org.koin.core.module.Module
import org.koin.dsl.module

val ivyBaseModule: Module = module { }
val ivyCommonModule: Module = module { }
val ivyCoreModule: Module = module { }
val ivyDataModule: Module = module { }
val ivyExtraModule: Module = module { }
val ivyMainModule: Module = module { }
val ivyModule: Module = module { }
val ivySharedModule: Module = module { }
val ivyUiModule: Module = module { }
