/*
 * Turns an integer kind and an untyped payload into one of thirty navigation targets, answering
 * each ResolvedDestination question with its own when-expression on the same kind. The kind
 * decides the payload type, the route name and presentation style, the class returned as content
 * key, and whether a dedicated activity intent is built. contentFactory and activityIntent cast
 * the given DestinationFactory to a ComposeNavDestination of that payload type and delegate to it.
 * get() encodes the payload to JSON with kotlinx.serialization and wraps it into a Route. All four
 * whens read kind independently, so one kind must mean the same target in every one of them, and
 * any value outside 0 to 28 lands in the transport-services branch.
 */
package app.navigation.destination2

import android.content.Context
import android.content.Intent
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.api.buyback.navigation.model.data.BuybackParams
import cz.pridador.base.api.contact.api.model.data.BillingInfo
import cz.pridador.base.api.contact.api.model.data.TermsList
import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOptions
import cz.pridador.base.api.delivery.personal.navigation.model.data.DeliveryReservationParams
import cz.pridador.base.api.delivery.personal.navigation.model.data.LowerBoxInfoParams
import cz.pridador.base.api.delivery.personal.navigation.model.data.QuaviDexParams
import cz.pridador.base.api.detail.misc.navigation.model.ObroRenParams
import cz.pridador.base.api.detail.misc.navigation.model.DelayedPaymentParams
import cz.pridador.base.api.detail.misc.navigation.model.TransportServicesParams
import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddressesParams
import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import cz.pridador.base.api.dialog.api.model.data.DoNotAskAgainParams
import cz.pridador.base.api.order.api.model.data.OrderParams
import cz.pridador.base.api.order.navigation.model.ScoringFailedArgs
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoUnauthorizedParams
import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep
import cz.pridador.base.lib.box2box.model.navigation.data.Box2BoxOrdersOverview
import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServicesParams
import cz.pridador.base.lib.detail.misc.model.data.disclaimer.DisclaimerParams
import cz.pridador.base.lib.dialog.model.data.InfoFromFormParams
import cz.pridador.base.lib.dialog.model.data.InfoWithActionDialogParams
import cz.pridador.base.lib.identity.model.logout.LogoutDestinationParams
import cz.pridador.base.lib.order.model.data.order.OrderType
import cz.pridador.base.lib.order.model.data.order.action.AnonymousOrderHashData
import cz.pridador.base.lib.order.model.data.order.removeproduct.RemoveProductParams
import cz.pridador.base.lib.wizard.model.WizardParams
import cz.pridador.base.utils.navigation.command.DestinationIntents
import cz.pridador.base.utils.navigation.command.ResolvedDestination
import app.billing.model.BillingInfoField
import app.billing.model.TermsField
import app.box2box.guide.Box2BoxGuideScreen
import app.box2box.guide.Box2BoxListScreen
import app.buyback.destination.BuybackIntroScreen
import app.cache.ArgumentWrapper
import app.crosssell2.AdditionalServicesScreen
import app.deeplink.NavigationEntry
import app.dialog.route.DoNotAskAgainPopupDestination
import app.dialog.route.InfoFromFormDestination
import app.dialog.route.InfoPopupDestination
import app.dialog.route.InfoWithActionDestination
import app.navigation.destination3.AnonymousOrderHashRoute
import app.navigation.destination3.OrderDetailRoute
import app.navigation.destination3.OrderRemoveProductRoute
import app.navigation.destination3.OrderRoute
import app.navigation.destination3.ScoringFailedRoute
import app.nav.screens.NeoDestination
import app.nav.screens.DelayedPaymentDestination
import app.nav.screens.DeliveryAddressesDestination
import app.nav.screens.DisclaimerDestination
import app.nav.screens.CashbackDestination
import app.nav.screens.TransportServicesDestination
import oblavel.destination.PromoUnauthorizedDestination
import oblavel.destination.TrialSubscriptionDestination
import app.navigation.destinations.LogoutDialogDestination
import app.navigation.screen.ComposeNavDestination
import app.navigation.screen.DestinationFactory
import app.route.PresentationStyle
import app.route.Route
import address.delivery.screens.AddressDeliveryScreen
import delivery.destinations.DeliveryOptionsDestination
import delivery.destinations.DeliveryReservationDestination
import delivery.destinations.LowerBoxInfoDestination
import delivery.destinations.QuaviDexDestination
import kotlinx.serialization.json.Json
import wizard.route.WizardRoute

class IndexedDestination(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : ResolvedDestination {
    /**
     * Only kinds 1, 8, 9, 17, 18 and 23 ask their own factory for an activity intent; every other
     * kind goes to DestinationIntents.createIntentForward, which receives this destination itself
     * along with the context and factory. In both paths the result is forced with !!, so a null
     * Intent throws a NullPointerException here and never reaches the caller.
     */
    override fun activityIntent(context: Context, factory: DestinationFactory): Intent {
        return when (kind) {
            // The cast to ComposeNavDestination<OblaVelTrialArgs> is checked at runtime only
            // against ComposeNavDestination, because generic type arguments are erased. A factory
            // built for another payload type passes this cast, and the mismatch can only show up
            // inside its activityIntent call.
            1 -> (factory as ComposeNavDestination<OblaVelTrialArgs>).activityIntent(context, payload as OblaVelTrialArgs)!!
            8 -> (factory as ComposeNavDestination<WizardParams>).activityIntent(context, payload as WizardParams)!!
            9 -> (factory as ComposeNavDestination<Box2BoxGuideStep>).activityIntent(context, payload as Box2BoxGuideStep)!!
            17 -> (factory as ComposeNavDestination<LogoutDestinationParams>).activityIntent(context, payload as LogoutDestinationParams)!!
            18 -> (factory as ComposeNavDestination<AddressDeliveryStep>).activityIntent(context, payload as AddressDeliveryStep)!!
            // To give another kind its own activity, add a branch here that matches its branch in
            // contentFactory; without one it silently falls back to the shared forward intent.
            23 -> (factory as ComposeNavDestination<QuaviDexParams>).activityIntent(context, payload as QuaviDexParams)!!
            // Destinations without their own activity use the shared default intent
            else -> DestinationIntents.createIntentForward(this, context, factory)!!
        }
    }

    /**
     * Unlike activityIntent, every kind has a direct branch here and the result is returned
     * without a null check. The factory must be the one registered for this kind, since the
     * payload is handed to it after an unchecked generic cast. For example, kind 20 casts the
     * payload to DelPayOptions and calls contentFactory on a ComposeNavDestination<DelPayOptions>.
     */
    override fun contentFactory(factory: DestinationFactory): NavigationEntry {
        return when (kind) {
            // Kind 0 is the only kind that needs no extra state beyond its params, and like every
            // branch it must agree with kind 0 in get() and contentKey:
            // OblaVelPromoUnauthorizedParams, route "oblaVelPromoUnauthorized", key
            // PromoUnauthorizedDestination.
            0 -> (factory as ComposeNavDestination<OblaVelPromoUnauthorizedParams>).contentFactory(payload as OblaVelPromoUnauthorizedParams)
            1 -> (factory as ComposeNavDestination<OblaVelTrialArgs>).contentFactory(payload as OblaVelTrialArgs)
            2 -> (factory as ComposeNavDestination<BillingInfo>).contentFactory(payload as BillingInfo)
            3 -> (factory as ComposeNavDestination<TermsList>).contentFactory(payload as TermsList)
            4 -> (factory as ComposeNavDestination<DoNotAskAgainParams>).contentFactory(payload as DoNotAskAgainParams)
            5 -> (factory as ComposeNavDestination<InfoFromFormParams>).contentFactory(payload as InfoFromFormParams)
            6 -> (factory as ComposeNavDestination<InfoPopupParams>).contentFactory(payload as InfoPopupParams)
            7 -> (factory as ComposeNavDestination<InfoWithActionDialogParams>).contentFactory(payload as InfoWithActionDialogParams)
            8 -> (factory as ComposeNavDestination<WizardParams>).contentFactory(payload as WizardParams)
            9 -> (factory as ComposeNavDestination<Box2BoxGuideStep>).contentFactory(payload as Box2BoxGuideStep)
            10 -> (factory as ComposeNavDestination<Box2BoxOrdersOverview>).contentFactory(payload as Box2BoxOrdersOverview)
            11 -> (factory as ComposeNavDestination<AnonymousOrderHashData>).contentFactory(payload as AnonymousOrderHashData)
            12 -> (factory as ComposeNavDestination<OrderType>).contentFactory(payload as OrderType)
            13 -> (factory as ComposeNavDestination<OrderParams>).contentFactory(payload as OrderParams)
            14 -> (factory as ComposeNavDestination<RemoveProductParams>).contentFactory(payload as RemoveProductParams)
            15 -> (factory as ComposeNavDestination<ScoringFailedArgs>).contentFactory(payload as ScoringFailedArgs)
            16 -> (factory as ComposeNavDestination<BuybackParams>).contentFactory(payload as BuybackParams)
            17 -> (factory as ComposeNavDestination<LogoutDestinationParams>).contentFactory(payload as LogoutDestinationParams)
            18 -> (factory as ComposeNavDestination<AddressDeliveryStep>).contentFactory(payload as AddressDeliveryStep)
            19 -> (factory as ComposeNavDestination<AdditionalServicesParams>).contentFactory(payload as AdditionalServicesParams)
            20 -> (factory as ComposeNavDestination<DelPayOptions>).contentFactory(payload as DelPayOptions)
            21 -> (factory as ComposeNavDestination<DeliveryReservationParams>).contentFactory(payload as DeliveryReservationParams)
            22 -> (factory as ComposeNavDestination<LowerBoxInfoParams>).contentFactory(payload as LowerBoxInfoParams)
            23 -> (factory as ComposeNavDestination<QuaviDexParams>).contentFactory(payload as QuaviDexParams)
            24 -> (factory as ComposeNavDestination<ObroRenParams>).contentFactory(payload as ObroRenParams)
            25 -> (factory as ComposeNavDestination<ProductCashbackParams>).contentFactory(payload as ProductCashbackParams)
            26 -> (factory as ComposeNavDestination<DelayedPaymentParams>).contentFactory(payload as DelayedPaymentParams)
            27 -> (factory as ComposeNavDestination<DeliveryAddressesParams>).contentFactory(payload as DeliveryAddressesParams)
            // Kind 28 is the last explicit code; the else below serves kind 29 and also any
            // unknown value such as -1 or 30. A new kind therefore needs an explicit branch added
            // before else in all four whens, or it is treated as transport services and its
            // payload cast fails.
            28 -> (factory as ComposeNavDestination<DisclaimerParams>).contentFactory(payload as DisclaimerParams)
            else -> (factory as ComposeNavDestination<TransportServicesParams>).contentFactory(payload as TransportServicesParams)
        }
    }

    /**
     * Each Route carries a fixed name, a one-element argument list and a PresentationStyle. The
     * argument is the payload encoded by the default Json instance with the serializer of the
     * exact class it was cast to, then passed through ArgumentWrapper.wrap. Because the default
     * configuration is used, properties still equal to their default values are left out of the
     * JSON, so the receiving side must decode with the same defaults.
     */
    override fun get(): Route {
        return when (kind) {
            // Worked case: kind 0 with an OblaVelPromoUnauthorizedParams payload yields
            // Route("oblaVelPromoUnauthorized", [wrapped JSON], BOTTOM_SHEET). The serializer and
            // the cast name the same class, so changing a payload type means changing both
            // together.
            0 -> Route("oblaVelPromoUnauthorized", listOf(ArgumentWrapper.wrap(Json.encodeToString(OblaVelPromoUnauthorizedParams.serializer(), payload as OblaVelPromoUnauthorizedParams))), type = PresentationStyle.BOTTOM_SHEET)
            1 -> Route("oblaVelTrial", listOf(ArgumentWrapper.wrap(Json.encodeToString(OblaVelTrialArgs.serializer(), payload as OblaVelTrialArgs))), type = PresentationStyle.SCREEN)
            2 -> Route("billingInfo", listOf(ArgumentWrapper.wrap(Json.encodeToString(BillingInfo.serializer(), payload as BillingInfo))), type = PresentationStyle.SCREEN)
            3 -> Route("terms", listOf(ArgumentWrapper.wrap(Json.encodeToString(TermsList.serializer(), payload as TermsList))), type = PresentationStyle.SCREEN)
            // Kinds 4, 6, 7, 11, 14, 17, 20 and 21 are the ones shown as DIALOG; the style is
            // fixed per kind and does not depend on the payload contents.
            4 -> Route("doNotAskAgain", listOf(ArgumentWrapper.wrap(Json.encodeToString(DoNotAskAgainParams.serializer(), payload as DoNotAskAgainParams))), type = PresentationStyle.DIALOG)
            5 -> Route("infoFromForm", listOf(ArgumentWrapper.wrap(Json.encodeToString(InfoFromFormParams.serializer(), payload as InfoFromFormParams))), type = PresentationStyle.BOTTOM_SHEET)
            6 -> Route("infoPopup", listOf(ArgumentWrapper.wrap(Json.encodeToString(InfoPopupParams.serializer(), payload as InfoPopupParams))), type = PresentationStyle.DIALOG)
            7 -> Route("infoWithActionPopup", listOf(ArgumentWrapper.wrap(Json.encodeToString(InfoWithActionDialogParams.serializer(), payload as InfoWithActionDialogParams))), type = PresentationStyle.DIALOG)
            // Only kinds 8 and 23 use FULLSCREEN. Kinds 0, 5, 9, 18, 19, 22, 25, 27 and the
            // fallback use BOTTOM_SHEET, and all remaining kinds use SCREEN.
            8 -> Route("wizard", listOf(ArgumentWrapper.wrap(Json.encodeToString(WizardParams.serializer(), payload as WizardParams))), type = PresentationStyle.FULLSCREEN)
            9 -> Route("box2BoxGuide", listOf(ArgumentWrapper.wrap(Json.encodeToString(Box2BoxGuideStep.serializer(), payload as Box2BoxGuideStep))), type = PresentationStyle.BOTTOM_SHEET)
            10 -> Route("box2BoxList", listOf(ArgumentWrapper.wrap(Json.encodeToString(Box2BoxOrdersOverview.serializer(), payload as Box2BoxOrdersOverview))), type = PresentationStyle.SCREEN)
            11 -> Route("anonymousOrderGetHash", listOf(ArgumentWrapper.wrap(Json.encodeToString(AnonymousOrderHashData.serializer(), payload as AnonymousOrderHashData))), type = PresentationStyle.DIALOG)
            12 -> Route("order", listOf(ArgumentWrapper.wrap(Json.encodeToString(OrderType.serializer(), payload as OrderType))), type = PresentationStyle.SCREEN)
            13 -> Route("orderDetail", listOf(ArgumentWrapper.wrap(Json.encodeToString(OrderParams.serializer(), payload as OrderParams))), type = PresentationStyle.SCREEN)
            14 -> Route("orderRemoveProduct", listOf(ArgumentWrapper.wrap(Json.encodeToString(RemoveProductParams.serializer(), payload as RemoveProductParams))), type = PresentationStyle.DIALOG)
            15 -> Route("scoringFailed", listOf(ArgumentWrapper.wrap(Json.encodeToString(ScoringFailedArgs.serializer(), payload as ScoringFailedArgs))), type = PresentationStyle.SCREEN)
            16 -> Route("buybackIntro", listOf(ArgumentWrapper.wrap(Json.encodeToString(BuybackParams.serializer(), payload as BuybackParams))), type = PresentationStyle.SCREEN)
            17 -> Route("logoutDialog", listOf(ArgumentWrapper.wrap(Json.encodeToString(LogoutDestinationParams.serializer(), payload as LogoutDestinationParams))), type = PresentationStyle.DIALOG)
            18 -> Route("addressDelivery", listOf(ArgumentWrapper.wrap(Json.encodeToString(AddressDeliveryStep.serializer(), payload as AddressDeliveryStep))), type = PresentationStyle.BOTTOM_SHEET)
            19 -> Route("additionalServices", listOf(ArgumentWrapper.wrap(Json.encodeToString(AdditionalServicesParams.serializer(), payload as AdditionalServicesParams))), type = PresentationStyle.BOTTOM_SHEET)
            20 -> Route("deliveryOptions", listOf(ArgumentWrapper.wrap(Json.encodeToString(DelPayOptions.serializer(), payload as DelPayOptions))), type = PresentationStyle.DIALOG)
            21 -> Route("deliveryReservation", listOf(ArgumentWrapper.wrap(Json.encodeToString(DeliveryReservationParams.serializer(), payload as DeliveryReservationParams))), type = PresentationStyle.DIALOG)
            22 -> Route("lowerBoxInfo", listOf(ArgumentWrapper.wrap(Json.encodeToString(LowerBoxInfoParams.serializer(), payload as LowerBoxInfoParams))), type = PresentationStyle.BOTTOM_SHEET)
            23 -> Route("quaviDex", listOf(ArgumentWrapper.wrap(Json.encodeToString(QuaviDexParams.serializer(), payload as QuaviDexParams))), type = PresentationStyle.FULLSCREEN)
            24 -> Route("obroRen", listOf(ArgumentWrapper.wrap(Json.encodeToString(ObroRenParams.serializer(), payload as ObroRenParams))), type = PresentationStyle.SCREEN)
            25 -> Route("cashback", listOf(ArgumentWrapper.wrap(Json.encodeToString(ProductCashbackParams.serializer(), payload as ProductCashbackParams))), type = PresentationStyle.BOTTOM_SHEET)
            26 -> Route("delayedPayment", listOf(ArgumentWrapper.wrap(Json.encodeToString(DelayedPaymentParams.serializer(), payload as DelayedPaymentParams))), type = PresentationStyle.SCREEN)
            // The route name is not derived from the payload type or the content-key class. This
            // string is the only name the Route carries, so renaming it changes what any lookup
            // keyed by route name will match.
            27 -> Route("galsaLixAddresses", listOf(ArgumentWrapper.wrap(Json.encodeToString(DeliveryAddressesParams.serializer(), payload as DeliveryAddressesParams))), type = PresentationStyle.BOTTOM_SHEET)
            28 -> Route("disclaimer", listOf(ArgumentWrapper.wrap(Json.encodeToString(DisclaimerParams.serializer(), payload as DisclaimerParams))), type = PresentationStyle.SCREEN)
            else -> Route("transportServiceInfo", listOf(ArgumentWrapper.wrap(Json.encodeToString(TransportServicesParams.serializer(), payload as TransportServicesParams))), type = PresentationStyle.BOTTOM_SHEET)
        }
    }

    /**
     * A custom getter, so the when is evaluated on every read and nothing is cached. It returns a
     * Class object rather than an instance, which makes any two destinations with the same kind
     * yield the same key whatever their payloads.
     */
    override val contentKey: Class<*>
        get() = when (kind) {
            // Tracing one kind across all four members: kind 5 gives the key
            // InfoFromFormDestination, the route "infoFromForm" shown as BOTTOM_SHEET, a
            // contentFactory call with InfoFromFormParams, and the shared forward intent from
            // activityIntent.
            0 -> PromoUnauthorizedDestination::class.java
            1 -> TrialSubscriptionDestination::class.java
            2 -> BillingInfoField::class.java
            3 -> TermsField::class.java
            4 -> DoNotAskAgainPopupDestination::class.java
            5 -> InfoFromFormDestination::class.java
            6 -> InfoPopupDestination::class.java
            7 -> InfoWithActionDestination::class.java
            8 -> WizardRoute::class.java
            9 -> Box2BoxGuideScreen::class.java
            10 -> Box2BoxListScreen::class.java
            11 -> AnonymousOrderHashRoute::class.java
            12 -> OrderRoute::class.java
            13 -> OrderDetailRoute::class.java
            14 -> OrderRemoveProductRoute::class.java
            15 -> ScoringFailedRoute::class.java
            16 -> BuybackIntroScreen::class.java
            17 -> LogoutDialogDestination::class.java
            18 -> AddressDeliveryScreen::class.java
            19 -> AdditionalServicesScreen::class.java
            20 -> DeliveryOptionsDestination::class.java
            21 -> DeliveryReservationDestination::class.java
            22 -> LowerBoxInfoDestination::class.java
            23 -> QuaviDexDestination::class.java
            24 -> NeoDestination::class.java
            25 -> CashbackDestination::class.java
            26 -> DelayedPaymentDestination::class.java
            27 -> DeliveryAddressesDestination::class.java
            // The else here pairs with the transport-services branches above, so an unknown kind
            // still returns TransportServicesDestination as its key without failing. Only the
            // casting members, contentFactory and get(), throw for it.
            28 -> DisclaimerDestination::class.java
            else -> TransportServicesDestination::class.java
        }
}
