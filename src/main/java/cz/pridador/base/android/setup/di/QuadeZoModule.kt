package cz.pridador.base.android.setup.di

import cz.pridador.base.lib.setup.viewmodel.quadezo.QuadeZoViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import setupsteps.HomeProxyInteractor

/**
 * What the launcher activity and the setup (home proxy) screen resolve from the Koin graph: the
 * screen's view model (taken by the fragment's viewModel()). The setup router provider and the screen state
 * component that the activity resolves are missing, so they are not bound here.
 */
val quadeZoModule: Module = module {
    // The interactor's parts are resolved from the graph when the view model is built.
    viewModel { QuadeZoViewModel(HomeProxyInteractor(get(), get(), get(), get(), get(), get(), get(), get())) }
}
