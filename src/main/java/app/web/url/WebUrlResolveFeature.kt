/*
 * Turns a flow of UrlResolveInfo values into UI results by running a UrlResolveCoroutine for each
 * one. That coroutine reads the repositories and router held here and emits through
 * sideEffectMapper or stateMapper.
 */
package app.web.url

import actionresolving.ActionResolvingProvider
import app.mvi.Transformer
import serverconfig.ServerConfigRepository
import web.WebRepository
import app.web.error.LinkNotFound
import webnavigation.WebNavigationRouter
import cz.pridador.base.api.web.api.model.data.UrlResolveInfo
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class WebUrlResolveFeature(
    val webRepository: WebRepository,
    val actionResolvingProvider: ActionResolvingProvider,
    val webNavigationRouter: WebNavigationRouter,
    val serverConfigRepository: ServerConfigRepository,
    val errorMapper: () -> Any?,
    val sideEffectMapper: (SideEffect) -> Any?,
    val stateMapper: (LinkNotFound) -> Any?
) : Transformer {
    override fun Flow<Any?>.transform(): Flow<Any?> {
        // flatMapLatest cancels a still-running resolution when newer info arrives, so only the
        // latest URL yields results.
        return flatMapLatest { info ->
            flow<Any?> { UrlResolveCoroutine(info as UrlResolveInfo, this@WebUrlResolveFeature).invoke(this) }
        }
    }
}
