/*
 * Turns the shared request stream into a single output flow for the catalog toolbar. Three
 * selections of the requests each go to their own processor: one wraps the search router, one
 * wraps the vision navigation router, and one wraps ActionEffect. Each selection runs through
 * applyUseCase on Dispatchers.Default, and merge joins the three results.
 */
package cz.pridador.base.lib.catalog.viewmodel.toolbar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import app.navigation9.AnalyticsApiProvider
import catalogtoolbar.ActionEffect
import catalogtoolbar.ToolbarReducer
import catalogtoolbar.ToolbarState
import kotlinx.coroutines.Dispatchers
import effect.BackState
import app.cache.MappedFlow
import afterorder.SelectFlow
import app.callbacks.FunctionCallback
import app.ui.content.ActionLambda
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import search.SearchRouter
import visionnavigation.VisionNavigationRouter

internal class ToolbarViewModel(
    searchRouter: SearchRouter,
    visionNavigationRouter: VisionNavigationRouter,
    private val analyticsProvider: AnalyticsApiProvider,
) : BaseViewModel<ToolbarState>(ToolbarState()) {
    private val reducer = ToolbarReducer(this, 0)

    private val searchProcessor = FunctionCallback(ActionLambda(this, 23, searchRouter), 2)

    private val visionProcessor = FunctionCallback(ActionLambda(this, 24, visionNavigationRouter), 2)

    private val actionProcessor = BackState(ActionEffect(this, null))

    override fun transform(requests: SharedFlow<app.mvi.Request>): Flow<Any?> {
        // Each use case attached to the request stream is counted by the base view model.
        val counter = launchCount
        // The counter is bumped before each applyUseCase call, so it has grown by three when
        // transform returns.
        counter.incrementAndGet()
        val textRequests = MappedFlow(SelectFlow(requests, 21), 25)
        // All three use cases share this one dispatcher and so run on the Default pool.
        val dispatcher = Dispatchers.Default
        val searchFlow = applyUseCase(textRequests, searchProcessor, dispatcher)
        counter.incrementAndGet()
        val visionFlow = applyUseCase(SelectFlow(requests, 22), visionProcessor, dispatcher)
        counter.incrementAndGet()
        // merge collects all three flows at the same time, so their outputs interleave in the
        // order they are emitted rather than one stream after another.
        return kotlinx.coroutines.flow.merge(searchFlow, visionFlow, applyUseCase(SelectFlow(requests, 23), actionProcessor, dispatcher))
    }
}
