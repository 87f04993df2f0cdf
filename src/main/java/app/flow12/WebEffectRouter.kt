/*
 * Routes values in a flow by a fixed index: each WebEffectRouter instance applies exactly one
 * branch of its `when` to every value it receives and emits zero or one result to the wrapped
 * collector. Almost every branch expects a Pair whose first element is a WebIntent or
 * B2bAddDalvaVioIntent and whose second is a WebViewState or B2bAddDalvaVioState; index 5 alone
 * takes a bare WebClientEvent.OnUrlChanged. Branches either pass the Pair through after a type
 * test, pull one field out, or build a params object from the intent and the state. No mutable
 * state is kept, so an instance can be reused for any number of emissions.
 */
package app.flow12

import cz.pridador.base.api.web.api.model.data.ResolveUrlInfoActionForNavigationParams
import cz.pridador.base.lib.b2b.model.data.B2bAttachmentsInfoFormatted
import cz.pridador.base.lib.b2b.viewmodel.dalvavio.B2bAddDalvaVioIntent
import cz.pridador.base.lib.web.common.model.data.JavaScriptState
import cz.pridador.base.lib.web.common.model.data.UrlData
import cz.pridador.base.lib.web.common.model.data.WebClientEvent
import cz.pridador.base.lib.web.common.viewmodel.web.WebIntent
import webview.WebViewState
import app.b2b.sideeffect.B2bAddDalvaVioState
import kotlinx.coroutines.flow.FlowCollector
import app.web.effect.CheckUrlInfoData
import app.web.effect.CheckUrlInfoParams
import app.web.effect.GetExternalBrowserData
import app.web.effect.UrlInfoData

/**
 * Collector that filters or maps each incoming value and passes the result to [downstream];
 * [caseIndex] selects which filter or mapping is applied.
 */
class WebEffectRouter(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    /**
     * Hard casts with `as` throw ClassCastException when the value has another shape; `is` and
     * `as?` tests instead drop the value silently. Each call suspends until the downstream emit
     * returns.
     */
    override suspend fun emit(value: Any?) {
        // caseIndex never changes after construction, so every value seen by one instance goes
        // through the same branch; any index outside 0..28, negative ones included, reaches the
        // else branch.
        when (caseIndex) {
            // The type test keeps the whole Pair, state included, so later steps can still read
            // the WebViewState after the filter.
            0 -> when ((value as Pair<*, *>).first) {
                is WebIntent.OnUrl -> downstream.emit(value)
                else -> Unit
            }

            1 -> when ((value as Pair<*, *>).first) {
                is WebIntent.OnWebEventEmitted -> downstream.emit(value)
                else -> Unit
            }

            2 -> when ((value as Pair<*, *>).first) {
                is WebIntent.OnReloadClicked -> downstream.emit(value)
                else -> Unit
            }

            3 -> when ((value as Pair<*, *>).first) {
                is WebIntent.OnWebEventEmitted -> downstream.emit(value)
                else -> Unit
            }

            4 -> {
                // There is no type test here, so a Pair whose first element is any other intent
                // throws instead of being skipped.
                val onReloadClicked = (value as Pair<*, *>).first as WebIntent.OnReloadClicked
                downstream.emit(onReloadClicked.url)
            }

            // The value itself must be an OnUrlChanged rather than a Pair; only its url goes
            // downstream.
            5 -> downstream.emit((value as WebClientEvent.OnUrlChanged).url)
            6 -> {
                val webClientEvent = (value as Pair<*, *>).first as WebIntent.OnWebEventEmitted
                // Both the intent and its inner event are cast without a check, so an
                // OnWebEventEmitted carrying any other event throws.
                val refreshPageChanged = webClientEvent.webClientEvent as WebClientEvent.OnRefreshPageChanged
                downstream.emit(refreshPageChanged.url)
            }

            7 -> {
                val onViewInitialized = (value as Pair<*, *>).first as WebIntent.OnViewInitialized
                // The request URL is passed separately alongside the whole webParams object, so
                // the receiver gets both without unpacking the request again.
                downstream.emit(CheckUrlInfoParams(onViewInitialized.webParams.request.url, onViewInitialized.webParams))
            }

            8 -> {
                // Emits only the Boolean-like visibility field; the state half of the Pair is
                // ignored.
                val onViewVisibilityChanged = (value as Pair<*, *>).first as WebIntent.OnViewVisibilityChanged
                downstream.emit(onViewVisibilityChanged.visible)
            }

            9 -> {
                // Only canGoBack goes downstream, not the intent.
                val onBackPressed = (value as Pair<*, *>).first as WebIntent.OnBackPressed
                downstream.emit(onBackPressed.canGoBack)
            }

            10 -> {
                // Forwards the navigation command as is.
                val onNavigation = (value as Pair<*, *>).first as WebIntent.OnNavigation
                downstream.emit(onNavigation.navCommand)
            }

            11 -> {
                // The raw action string is wrapped in AppActionStringParams before emission.
                val onStringAction = (value as Pair<*, *>).first as WebIntent.OnStringAction
                downstream.emit(
                    ResolveUrlInfoActionForNavigationParams.AppActionStringParams(onStringAction.appActionString),
                )
            }

            12 -> {
                // Reads the state half of the Pair and ignores the intent.
                val accountState = (value as Pair<*, *>).second as WebViewState
                // If urlData holds null, or a UrlData whose url is null, url is null and nothing
                // is emitted.
                val url = (accountState.urlData.value as UrlData?)?.url
                if (url != null) {
                    // The URL is always opened with canFinish set to false.
                    downstream.emit(
                        GetExternalBrowserData(
                            url = url,
                            canFinish = false,
                        ),
                    )
                }
            }

            13 -> {
                val accountState = (value as Pair<*, *>).second as WebViewState
                val url = (accountState.urlData.value as UrlData?)?.url
                // Same lookup as the branch above, but the bare url is emitted instead of a
                // GetExternalBrowserData.
                if (url != null) downstream.emit(url)
            }

            14 -> {
                val pair = value as Pair<*, *>
                val webClientEvent = pair.first as WebIntent.OnWebEventEmitted
                val accountState = pair.second as WebViewState
                // `as?` makes other event types yield null, so they are dropped instead of
                // throwing.
                val onUrlChanged = webClientEvent.webClientEvent as? WebClientEvent.OnUrlChanged
                // Emission needs both a non-null webParams and an OnUrlChanged event; if either is
                // missing, nothing goes downstream.
                accountState.webParams?.let { webParams ->
                    if (onUrlChanged != null) {
                        // The event's first and second destructuring components are placed around
                        // webParams as the first and third arguments.
                        downstream.emit(
                            UrlInfoData(
                                onUrlChanged.component1(),
                                webParams,
                                onUrlChanged.component2(),
                            ),
                        )
                    }
                }
            }

            15 -> {
                val pair = value as Pair<*, *>
                val onJavaScriptFinished = pair.first as WebIntent.OnJavaScriptFinished
                val accountState = pair.second as WebViewState
                // Any JavaScriptState other than OnAjaxFinished becomes null and produces no
                // emission.
                val onAjaxFinished = onJavaScriptFinished.javaScriptState as? JavaScriptState.OnAjaxFinished
                accountState.webParams?.let { webParams ->
                    if (onAjaxFinished != null) {
                        // Unlike the URL-change branch, the third argument is always null here.
                        downstream.emit(
                            UrlInfoData(
                                onAjaxFinished.component1(),
                                webParams,
                                null,
                            ),
                        )
                    }
                }
            }

            16 -> {
                val pair = value as Pair<*, *>
                val onUrl = pair.first as WebIntent.OnUrl
                val accountState = pair.second as WebViewState
                // The intent's url may be null; for example, OnUrl with a null url and non-null
                // webParams emits nothing.
                val url = onUrl.url
                accountState.webParams?.let { webParams ->
                    if (url != null) {
                        downstream.emit(
                            UrlInfoData(
                                url,
                                webParams,
                                null,
                            ),
                        )
                    }
                }
            }

            17 -> {
                val pair = value as Pair<*, *>
                val webClientEvent = pair.first as WebIntent.OnWebEventEmitted
                val accountState = pair.second as WebViewState
                // Only ReloadPage events pass; other web client events are dropped.
                val reloadPage = webClientEvent.webClientEvent as? WebClientEvent.ReloadPage
                accountState.webParams?.let { webParams ->
                    if (reloadPage != null) {
                        // The URL comes from the stored webParams request, not from the event, so
                        // a reload rechecks the URL the view was set up with.
                        downstream.emit(CheckUrlInfoData(webParams.request.url, webParams))
                    }
                }
            }

            // Branches 18–27 filter B2bAddDalvaVioIntent subtypes one per index and forward
            // the matching Pair unchanged.
            18 -> when ((value as Pair<*, *>).first) {
                is B2bAddDalvaVioIntent.OnViewInitialized -> downstream.emit(value)
                else -> Unit
            }

            19 -> when ((value as Pair<*, *>).first) {
                is B2bAddDalvaVioIntent.OnSheetClosed -> downstream.emit(value)
                else -> Unit
            }

            20 -> when ((value as Pair<*, *>).first) {
                is B2bAddDalvaVioIntent.OnReloadClicked -> downstream.emit(value)
                else -> Unit
            }

            21 -> when ((value as Pair<*, *>).first) {
                is B2bAddDalvaVioIntent.OnAddPersonIdClicked -> downstream.emit(value)
                else -> Unit
            }

            22 -> when ((value as Pair<*, *>).first) {
                is B2bAddDalvaVioIntent.OnAddPowerOfAttorneyClicked -> downstream.emit(value)
                else -> Unit
            }

            23 -> when ((value as Pair<*, *>).first) {
                is B2bAddDalvaVioIntent.OnFullNameChanged -> downstream.emit(value)
                else -> Unit
            }

            24 -> when ((value as Pair<*, *>).first) {
                is B2bAddDalvaVioIntent.OnRoleChanged -> downstream.emit(value)
                else -> Unit
            }

            25 -> when ((value as Pair<*, *>).first) {
                is B2bAddDalvaVioIntent.OnSendClicked -> downstream.emit(value)
                else -> Unit
            }

            26 -> when ((value as Pair<*, *>).first) {
                is B2bAddDalvaVioIntent.OnRemovePowerOfAttorneyClicked -> downstream.emit(value)
                else -> Unit
            }

            27 -> when ((value as Pair<*, *>).first) {
                is B2bAddDalvaVioIntent.OnRemovePersonIdClicked -> downstream.emit(value)
                else -> Unit
            }

            28 -> {
                // Null links are not filtered here: if attachmentsInfo has no data or any property
                // in the chain is null, null itself is emitted downstream.
                val attachmentsHolder = (value as Pair<*, *>).second as B2bAddDalvaVioState
                downstream.emit(
                    (attachmentsHolder.attachmentsInfo
                        .dataOrNull() as B2bAttachmentsInfoFormatted?)
                        ?.info
                        ?.verifiedPersons
                        ?.newIdentityCardAction,
                )
            }

            else -> {
                // Mirrors index 28 but reads the power-of-attorney action, and it is also the
                // fallback for every unmatched index, emitting null when the chain breaks.
                val attachmentsHolder = (value as Pair<*, *>).second as B2bAddDalvaVioState
                downstream.emit(
                    (attachmentsHolder.attachmentsInfo
                        .dataOrNull() as B2bAttachmentsInfoFormatted?)
                        ?.info
                        ?.verifiedPersons
                        ?.newPowerOfAttorneyAction,
                )
            }
        }
    }
}
