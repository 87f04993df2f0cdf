/*
 * Turns URL info requests into navigation side effects. Each request's URL is looked up and
 * resolved to a navigation action where possible, or else opened as a web command. Errors in the
 * stream go to the URL info error handler, and the resulting flow is bound to this view model.
 */
package cz.pridador.base.lib.web.viewmodel.urlinfo

import kotlinx.coroutines.flow.SharedFlow
import cz.pridador.base.api.web.api.model.data.ResolveUrlInfoActionForNavigationParams
import cz.pridador.base.utils.navigation.command.SideEffect
import errors.handleErrors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import app.mvi.BaseViewModel
import operators.PairedFlow
import webnavigation.WebNavigationRouter
import scoped.ScopedFlow
import usecase.ResolveUrlInfoUseCase
import usecase.UrlInfoUseCase
import webstate.UrlInfoErrorHandler
import app.sideeffect.UrlInfoViewState

class UrlInfoViewModel(
    private val urlInfoUseCase: UrlInfoUseCase,
    private val resolveUseCase: ResolveUrlInfoUseCase,
    private val webNavigationRouter: WebNavigationRouter
) : BaseViewModel<UrlInfoViewState>(UrlInfoViewState()) {

    /**
     * mapLatest cancels any lookup still running for an earlier request when a newer one arrives,
     * so only the latest request yields a side effect.
     */
    override fun transform(intents: SharedFlow<app.mvi.Request>): Flow<SideEffect> {
        launchCount.incrementAndGet()
        val sideEffects = PairedFlow(intents, 19)
            .mapLatest { (intent, _) ->
                // Resolve the URL to a navigation action, otherwise open it as a web page
                val params = intent.params
                // Falls back in order: a failed or null lookup or resolve leads to the web
                // command, and an empty URL there leads to doNothing, so an empty URL with no
                // resolved action gives no effect.
                urlInfoUseCase(params.request.url).getOrNull()
                    ?.let { resolveUseCase(ResolveUrlInfoActionForNavigationParams.UrlInfoParams(it)).getOrNull() }
                    ?: params.takeIf { it.request.url.isNotEmpty() }
                        ?.let(webNavigationRouter::createWebCommand)
                    ?: SideEffect.doNothing()
            }
            .handleErrors(errorHandler = UrlInfoErrorHandler())
        return ScopedFlow(sideEffects, this, 19)
    }
}
