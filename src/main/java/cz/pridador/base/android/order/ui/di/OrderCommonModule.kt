package cz.pridador.base.android.order.ui.di

import org.koin.core.module.Module
import org.koin.dsl.module

// No common order bindings are declared.
val orderCommonModule: Module = module {
}
