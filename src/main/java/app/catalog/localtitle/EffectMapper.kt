/*
 * Adapts one upstream value into the value another flow expects, choosing one fixed transformation
 * by caseIndex for the lifetime of the instance. Most cases take a Pair whose first element is a
 * screen intent and whose second is the current view state. Cases 15 and 21 take an Authorization,
 * and case 28 takes Unit. Each case either pulls a field out of the intent or state, passes the
 * whole value through as a type filter, or swaps it for a constant event. Every cast is unchecked,
 * so input of the wrong shape throws ClassCastException instead of being skipped.
 */
package app.catalog.localtitle

import amount.AmountChange
import amount.DecreaseAmount
import amount.IncreaseAmount
import app.resource.LocalizedText
import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent
import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent
import cz.pridador.base.api.analytics.api.model.event.UserAnalyticsEvent
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.authorizedOrNull
import cz.pridador.base.api.user.web.api.model.BaseUserWeb
import cz.pridador.base.api.user.web.api.model.BasicAuthUserWeb
import cz.pridador.base.lib.catalog.model.data.LocalTitleHeader
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleIntent
import cz.pridador.base.lib.setup.viewmodel.quadezo.QuadeZoIntent
import cz.pridador.base.lib.setup.viewmodel.login.IntroLoginIntent
import cz.pridador.base.utils.navigation.command.ShareCommand
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps or filters each incoming value according to [caseIndex]
 * and forwards the result to [upstream].
 */
class EffectMapper(
    @JvmField val upstream: FlowCollector<Any?>,
    @JvmField val caseIndex: Int,
) : FlowCollector<Any?> {

    /**
     * Each branch emits at most once. Cases 9 to 14 emit nothing when their derived value is null,
     * so one input yields zero or one emission.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // Cases 0, 5, 6 and 7 all read isHomepage from an OnViewInitialized intent, so they
            // differ only in which downstream flow consumes them.
            0 -> upstream.emit(((value as Pair<*, *>).first as LocalTitleIntent.OnViewInitialized).isHomepage)
            1 -> {
                // No arithmetic happens here. The amount is forwarded unchanged with a direction
                // marker, so amountInCart 2 becomes AmountChange(2, IncreaseAmount).
                val amountInCart = ((value as Pair<*, *>).first as LocalTitleIntent.OnIncreaseProductAmountClicked)
                    .product.amountInCart
                upstream.emit(AmountChange(amountInCart, IncreaseAmount))
            }
            2 -> {
                val amountInCart = ((value as Pair<*, *>).first as LocalTitleIntent.OnDecreaseProductAmountClicked)
                    .product.amountInCart
                // This mirrors case 1 with DecreaseAmount. An amount of 0 is forwarded as
                // AmountChange(0, DecreaseAmount), because nothing here checks it.
                upstream.emit(AmountChange(amountInCart, DecreaseAmount))
            }
            3 -> {
                // The cast only asserts the input shape. Its contents are discarded, and a bare
                // Unit signals that the event happened.
                value as Pair<*, *>
                upstream.emit(Unit)
            }
            4 -> upstream.emit(((value as Pair<*, *>).first as LocalTitleIntent.OnSearchClicked).wantsToOpenSuggest)
            5 -> upstream.emit(((value as Pair<*, *>).first as LocalTitleIntent.OnViewInitialized).isHomepage)
            6 -> upstream.emit(((value as Pair<*, *>).first as LocalTitleIntent.OnViewInitialized).isHomepage)
            7 -> upstream.emit(((value as Pair<*, *>).first as LocalTitleIntent.OnViewInitialized).isHomepage)
            8 -> upstream.emit(
                ((value as Pair<*, *>).first as LocalTitleIntent.OnHeroBannerClicked).banner.clickAction
            )
            9 -> {
                val onBuyClick = ((value as Pair<*, *>).first as LocalTitleIntent.OnBuyProductClicked)
                    .product.onBuyClick
                // A product without a buy action produces no emission.
                if (onBuyClick != null) upstream.emit(onBuyClick)
            }
            10 -> {
                val action = ((value as Pair<*, *>).first as LocalTitleIntent.OnCatalogButtonClicked).action
                if (action != null) upstream.emit(action)
            }
            11 -> {
                val pair = value as Pair<*, *>
                val intent = pair.first as LocalTitleIntent.OnCarouselProductClicked
                // The view state is read only to gate the analytics event and is not forwarded.
                val state = pair.second as LocalTitleViewState
                // Carousel clicks are only tracked on the homepage
                val click = GeneralAnalyticsEvent.ClickHomepageCarousel(intent.carouselName)
                    .takeIf { state.isHomepage }
                if (click != null) upstream.emit(click)
            }
            12 -> {
                val title = ((value as Pair<*, *>).first as LocalTitleIntent.OnCategoryGuideShow)
                    .categoryGuide.title
                // A guide without a title is not tracked.
                val guide = title?.let { CatalogAnalyticsEvent.ViewCategoryGuide(it) }
                if (guide != null) upstream.emit(guide)
            }
            13 -> {
                val data = ((value as Pair<*, *>).first as LocalTitleIntent.OnBreadcrumbClicked).breadcrumb.data
                if (data != null) upstream.emit(data)
            }
            14 -> {
                // The header data is cast as nullable. Missing header data, or a header without
                // shareWebLink, ends this case with no emission. Otherwise the header name becomes
                // the share text.
                val header = ((value as Pair<*, *>).second as LocalTitleViewState).header.data as LocalTitleHeader?
                val command = header?.shareWebLink?.let { shareWebLink ->
                    ShareCommand(ShareCommand.Params.Url(shareWebLink, LocalizedText.fromString(header.name)))
                }
                if (command != null) upstream.emit(command)
            }
            15 -> {
                val authorization = value as Authorization<*>
                val web = authorization.authorizedOrNull() as BasicAuthUserWeb?
                // Logged-in users are identified by user id, everyone else by visitor id
                val id = web?.userId?.toString() ?: run {
                    // Both Authorization variants carry data, so the visitor id fallback reads it
                    // the same way whether or not the user is authorized.
                    val data = when (authorization) {
                        is Authorization.Authorized -> authorization.data
                        is Authorization.Unauthorized -> authorization.data
                    }
                    (data as BaseUserWeb).visitorId
                }
                upstream.emit(id)
            }
            // Cases 16 to 19 and 22 to 27 are pure type filters. The whole pair passes through
            // untouched when its intent is of the named kind and is dropped otherwise. Cases 16
            // and 18, 22 and 25, 23 and 26, and 24 and 27 apply identical filters.
            16 -> if ((value as Pair<*, *>).first is QuadeZoIntent.OnViewInitialized) upstream.emit(value)
            17 -> if ((value as Pair<*, *>).first is QuadeZoIntent.OnReloadClicked) upstream.emit(value)
            18 -> if ((value as Pair<*, *>).first is QuadeZoIntent.OnViewInitialized) upstream.emit(value)
            19 -> if ((value as Pair<*, *>).first is QuadeZoIntent.OnDebugClicked) upstream.emit(value)
            // Unlike case 16, this unwraps the intent and forwards only its debugServerSetupData.
            20 -> upstream.emit(
                ((value as Pair<*, *>).first as QuadeZoIntent.OnViewInitialized).debugServerSetupData
            )
            21 -> {
                val authorization = value as Authorization<*>
                // This unwraps the data the same way as case 15. The country is taken from the
                // AuthShared data whatever the login state.
                val data = when (authorization) {
                    is Authorization.Authorized -> authorization.data
                    is Authorization.Unauthorized -> authorization.data
                }
                upstream.emit((data as AuthShared).country)
            }
            22 -> if ((value as Pair<*, *>).first is IntroLoginIntent.OnSkipClicked) upstream.emit(value)
            23 -> if ((value as Pair<*, *>).first is IntroLoginIntent.OnSignInClicked) upstream.emit(value)
            24 -> if ((value as Pair<*, *>).first is IntroLoginIntent.OnSignUpClicked) upstream.emit(value)
            25 -> if ((value as Pair<*, *>).first is IntroLoginIntent.OnSkipClicked) upstream.emit(value)
            26 -> if ((value as Pair<*, *>).first is IntroLoginIntent.OnSignInClicked) upstream.emit(value)
            27 -> if ((value as Pair<*, *>).first is IntroLoginIntent.OnSignUpClicked) upstream.emit(value)
            28 -> {
                value as Unit
                // This case expects a Unit trigger rather than a Pair and replaces it with a
                // constant event.
                upstream.emit(UserAnalyticsEvent.ViewFirstStart)
            }
            else -> {
                // The else branch catches any index outside 0 to 28, negatives included. It still
                // requires a Pair and emits a constant skip-click event.
                value as Pair<*, *>
                upstream.emit(UserAnalyticsEvent.FirstStartLoginSkipClick)
            }
        }
    }
}
