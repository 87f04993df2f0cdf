package cz.pridador.base.lib.setup.viewmodel.quadezo

import app.mvi.BaseViewModel
import quadezo.QuadeZoState
import setupsteps.HomeProxyInteractor

/**
 * View model of the setup (home proxy) screen, built by the view model factory with the screen's
 * [HomeProxyInteractor]. The fragment sends OnViewInitialized with the debug server data of the
 * launch intent on every resume, and OnReloadClicked / OnDebugClicked from the error screen's
 * buttons; it goes home once [QuadeZoState.holder] is a success and shows the error screen while
 * it is an error. [QuadeZoIntentHandler] re-sends OnReloadClicked through [sendIntent] after a
 * successful result.
 *
 * The intent pipeline ([transform]) is not restored: its steps (the setup run on the interactor,
 * the debug proxy step) are named by the compiled pieces but their bodies are not in the tree.
 */
class QuadeZoViewModel internal constructor(
    private val quadeZoInteractor: HomeProxyInteractor,
) : BaseViewModel<QuadeZoState>(QuadeZoState()) {

    /** Same as [dispatch]. */
    fun sendIntent(intent: QuadeZoIntent) = dispatch(intent)
}
