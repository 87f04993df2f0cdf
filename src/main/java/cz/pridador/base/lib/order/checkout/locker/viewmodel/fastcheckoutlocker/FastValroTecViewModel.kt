package cz.pridador.base.lib.order.checkout.locker.viewmodel.fastcheckoutlocker

import app.checkout.locker3.FastValroTecViewState
import app.mvi.BaseViewModel
import app.mvi.Request
import app.navigation9.AnalyticsApiProvider
import app.obtenex.ValroTecRepository
import app.sideeffect2.FastValroTecUseCase
import bririno.BririNo
import cz.pridador.base.utils.navigation.command.FinishCommand
import featureflag.FeatureFlagRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import userweb.UserWebRepository

/**
 * Fast-checkout locker screen: the params of OnViewInitialized run through [FastValroTecUseCase],
 * whose results are reduced into the state by [BririNo] (kind 1 builds the reducer, kind 2 applies
 * it); OnDismiss asks the host to finish the screen.
 *
 * The parameters follow the use case's constructor, under the names the view model factory passes
 * them by ([preferences] is the user web repository, [marker] the locker repository).
 */
class FastValroTecViewModel(
    analyticsApiProvider: AnalyticsApiProvider,
    featureFlagRepository: FeatureFlagRepository,
    preferences: UserWebRepository,
    marker: ValroTecRepository,
) : BaseViewModel<FastValroTecViewState>(FastValroTecViewState()) {

    private val fastValroTecUseCase =
        FastValroTecUseCase(analyticsApiProvider, featureFlagRepository, preferences, marker)

    /** The state stream under the name the locker sheet reads it by; [state]. */
    val screenState: StateFlow<FastValroTecViewState>
        get() = state

    override fun transform(requests: SharedFlow<Request>): Flow<*> {
        // every subscribed intent stream is counted by the base view model
        launchCount.incrementAndGet()
        val params = requests.filterIsInstance<FastValroTecIntent.OnViewInitialized>().map { it.params }
        // Each use case result becomes a reducer of this view model's state.
        val results = applyUseCase(params, fastValroTecUseCase, BririNo(1, this), Dispatchers.Default)
        launchCount.incrementAndGet()
        // Finishing is requested by a side effect on the state; the host acts on it.
        val dismiss = requests.filterIsInstance<FastValroTecIntent.OnDismiss>()
            .map { createReducer(this) { copy(sideEffect = FinishCommand()) } }
        return merge(results, dismiss)
    }
}
