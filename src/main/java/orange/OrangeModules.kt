// Koin module loaded by the app's start (MultiLambda case 10); no file of this tree holds its declarations.
package orange

import org.koin.core.module.Module
import org.koin.dsl.module

val orangeApiModule: Module = module { }
val orangeBaseModule: Module = module { }
val orangeCommonModule: Module = module { }
val orangeCoreModule: Module = module { }
val orangeDataModule: Module = module { }
val orangeDomainModule: Module = module { }
val orangeExtraModule: Module = module { }
val orangeLocalModule: Module = module { }
val orangeMainModule: Module = module { }
val orangeModule: Module = module { }
val orangeRemoteModule: Module = module { }
val orangeScreenModule: Module = module { }
val orangeServiceModule: Module = module { }
val orangeSharedModule: Module = module { }
val orangeStateModule: Module = module { }
val orangeStoreModule: Module = module { }
val orangeUiModule: Module = module { }
