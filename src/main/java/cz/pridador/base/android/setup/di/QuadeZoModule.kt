package cz.pridador.base.android.setup.di

import cz.pridador.base.lib.setup.viewmodel.quadezo.QuadeZoViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * What the launcher activity and the setup (home proxy) screen resolve from the Koin graph: the
 * screen's view model (taken by the fragment's viewModel()). The setup router provider and the screen state
 * component that the activity resolves are declared nowhere yet.
 */
val quadeZoModule: Module = module {
    // The setup screen does not call its interactor yet, so none is resolved for it here.
    viewModel { QuadeZoViewModel(Unit) }
}
