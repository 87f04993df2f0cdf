/*
 * Two reducers each return a copy of a view state whose side effect is a web command built by the
 * router from the current server's URL. TermsWebReducer appends a fixed path and titles the screen
 * with the given terms title. ServerPageWebReducer works on the review view state and passes the
 * bare URL.
 */
package delayedpayment

import servers.currentServer
import app.flow24.DetailWriteReviewViewState
import app.resource.LocalizedText
import app.resource.fromString
import serverconfig.ServerConfigRepository
import webnavigation.WebNavigationRouter
import cz.pridador.base.api.web.navigation.model.WebParams

internal class TermsWebReducer(
    private val serverConfigRepository: ServerConfigRepository,
    private val webNavigationRouter: WebNavigationRouter,
) : (DelayedPaymentViewState, String) -> DelayedPaymentViewState {

    /**
     * The server is looked up on every call, and only sideEffect changes, so params, message and
     * dialog visibility carry over.
     */
    override fun invoke(
        viewState: DelayedPaymentViewState,
        termsTitle: String
    ): DelayedPaymentViewState = viewState.copy(
        sideEffect = webNavigationRouter.createWebCommand(
            WebParams(
                request = WebParams.WebRequest.Load(serverConfigRepository.currentServer().serverConfig.url + "/podminky-sluzby-tretinka"),
                style = WebParams.Style.Screen.Default(LocalizedText.fromString(termsTitle))
            )
        )
    )
}

/**
 * Opens the current server's base URL.
 */
internal class ServerPageWebReducer(
    private val serverConfigRepository: ServerConfigRepository,
    private val webNavigationRouter: WebNavigationRouter,
) : (DetailWriteReviewViewState, Any) -> DetailWriteReviewViewState {

    /**
     * The URL is passed as is, with no path appended.
     */
    override fun invoke(
        viewState: DetailWriteReviewViewState,
        value: Any
    ): DetailWriteReviewViewState = viewState.copy(
        sideEffect = webNavigationRouter.createWebCommand(
            WebParams(3370, serverConfigRepository.currentServer().serverConfig.url)
        )
    )
}
