// Koin module loaded by the app's start (MultiLambda case 10); no file of this tree holds its declarations.
package sapphire

import org.koin.core.module.Module
import org.koin.dsl.module

val sapphireModule: Module = module { }
