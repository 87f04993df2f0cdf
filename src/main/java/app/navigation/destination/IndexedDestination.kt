package app.navigation.destination

import android.content.Context
import android.content.Intent
import account.AddressInputContentKey
import account.AddressListContentKey
import account.PrivacyConsentsContentKey
import account.PrivacyConsentsParams
import account.StudentFormContentKey
import account.TwoFactorContentKey
import app.cache.ArgumentWrapper
import app.cartsummary.navigation.destination.ApproveOrderContentKey
import app.cartsummary.navigation.destination.CartSummaryDestinationKey
import app.deeplink.NavigationEntry
import app.navigation.screen.ComposeNavDestination
import app.navigation.screen.DestinationFactory
import app.navigation.screen.SerializedNavDestination
import app.payment.navigation.InstallmentsCalculatorDestination
import app.payment.navigation.QuickOrderDestination
import app.route.PresentationStyle
import app.route.Route
import cartsummary.serialization.CartSummaryParams
import app.checkout.locker.ValroTecRoute
import app.checkout.locker.FastValroTecRoute
import app.checkout.locker.LockerReservationRoute
import common.HashCombiner
import complaint.guide.MelmeTecKey
import country.CountrySettingsParams
import countrysettings.CountrySettingsContentKey
import couriertracking.CourierTrackingContentKey
import cz.pridador.base.api.account.navigation.model.AddressListParams
import cz.pridador.base.api.cart.content.navigation.model.data.QuariFenProductsParams
import cz.pridador.base.api.courier.tracking.navigation.model.CourierTrackingParams
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.api.detail.review.navigation.model.ReportReviewParams
import cz.pridador.base.api.gallery.navigation.model.GalleryGroups
import cz.pridador.base.api.payment.navigation.model.QuickOrderParams
import cz.pridador.base.cart.content.model.data.AdditionalAction
import cz.pridador.base.cart.content.model.data.GiftGroupList
import cz.pridador.base.lib.account.model.address.data.AddressInputParams
import cz.pridador.base.lib.account.model.address.data.TwoFactorParams
import cz.pridador.base.lib.account.model.studentform.data.StudentFormParams
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecParams
import cz.pridador.base.lib.order.checkout.locker.model.data.FastValroTecParams
import cz.pridador.base.lib.order.checkout.locker.model.data.LockerReservationParams
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecParams
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentsCalculatorParams
import cz.pridador.base.lib.setup.model.data.selroza.OpenAppParams
import cz.pridador.base.lib.vision.model.data.VisionParams
import cz.pridador.base.lib.web.model.data.WebInfoParams
import cz.pridador.base.shoppinglist.model.data.PickerArgs
import cz.pridador.base.utils.navigation.command.ResolvedDestination
import delayedpayment.DelayedPaymentContentKey
import delayedpayment.DelayedPaymentParams
import app.gallery.route.GalleryRoute
import kotlinx.serialization.json.Json
import welridex.DetailReviewListDestination
import welridex.DetailWriteReviewDestination
import welridex.ReportReviewDestination
import setup.AppUpdateContentKey
import app.navigation.destination5.AppUpdateDestinationArgs as DeliveryVariantsStep
import setup.NewsInfoContentKey
import setup.OfferOpenStoreContentKey
import app.navigation.destination5.NewsInfoArgs as OnFinishCancelledContinuation
import shoppinglist.ShoppingListPickerContentKey
import subscription.SubscriptionContentKey
import subscription.SubscriptionSavingsParams
import vision.VisionContentKey
import webinfo.WebInfoPopupContentKey

/**
 * Each instance stands for one destination chosen by kind, with payload holding that destination's
 * arguments. The four `when` blocks below share the same numbering, so a kind value must mean the
 * same destination in every block. Adding or moving a destination means changing all four
 * together. Any kind outside 0..28, including negatives, falls to the else branch of every block.
 */
class IndexedDestination(val kind: Int, val payload: Any?) : ResolvedDestination {

    /**
     * Builds the navigation entry through the factory for this kind. Both casts are unchecked
     * against kind: a factory that is not the expected interface, or a payload of another type,
     * throws ClassCastException here rather than falling back.
     */
    override fun contentFactory(factory: DestinationFactory): NavigationEntry = when (kind) {
        0 -> with(factory as ComposeNavDestination) { contentFactory(payload as AdditionalAction) }
        1 -> with(factory as ComposeNavDestination) { contentFactory(payload as GiftGroupList) }
        2 -> with(factory as ComposeNavDestination) { contentFactory(payload as QuariFenProductsParams) }
        3 -> with(factory as ComposeNavDestination) { contentFactory(payload as WebInfoParams) }
        // Kind 4 takes a nullable String payload and a SerializedNavDestination factory, unlike
        // the neighbouring kinds. A null payload is passed straight through.
        4 -> with(factory as SerializedNavDestination) { contentFactory(payload as String?) }
        5 -> with(factory as ComposeNavDestination) { contentFactory(payload as CartSummaryParams) }
        6 -> with(factory as ComposeNavDestination) { contentFactory(payload as MelmeTecParams) }
        7 -> with(factory as ComposeNavDestination) { contentFactory(payload as DeliveryVariantsStep) }
        8 -> with(factory as ComposeNavDestination) { contentFactory(payload as OnFinishCancelledContinuation) }
        9 -> with(factory as ComposeNavDestination) { contentFactory(payload as OpenAppParams) }
        10 -> with(factory as ComposeNavDestination) { contentFactory(payload as ValroTecParams) }
        11 -> with(factory as ComposeNavDestination) { contentFactory(payload as FastValroTecParams) }
        12 -> with(factory as ComposeNavDestination) { contentFactory(payload as LockerReservationParams) }
        13 -> with(factory as ComposeNavDestination) { contentFactory(payload as AddressInputParams) }
        14 -> with(factory as ComposeNavDestination) { contentFactory(payload as AddressListParams) }
        15 -> with(factory as ComposeNavDestination) { contentFactory(payload as PrivacyConsentsParams) }
        16 -> with(factory as ComposeNavDestination) { contentFactory(payload as StudentFormParams) }
        17 -> with(factory as ComposeNavDestination) { contentFactory(payload as TwoFactorParams) }
        18 -> with(factory as ComposeNavDestination) { contentFactory(payload as DelayedPaymentParams) }
        // Kind 19 also goes through SerializedNavDestination and accepts a null
        // CountrySettingsParams payload.
        19 -> with(factory as SerializedNavDestination) { contentFactory(payload as CountrySettingsParams?) }
        // Kind 20 is cast to the narrower DetailReviewParams.WithId type, while kind 21 accepts
        // any DetailReviewParams. A kind 20 payload without an id fails here.
        20 -> with(factory as ComposeNavDestination) { contentFactory(payload as DetailReviewParams.WithId) }
        21 -> with(factory as ComposeNavDestination) { contentFactory(payload as DetailReviewParams) }
        22 -> with(factory as ComposeNavDestination) { contentFactory(payload as ReportReviewParams) }
        23 -> with(factory as ComposeNavDestination) { contentFactory(payload as GalleryGroups) }
        24 -> with(factory as ComposeNavDestination) { contentFactory(payload as InstallmentsCalculatorParams) }
        25 -> with(factory as ComposeNavDestination) { contentFactory(payload as QuickOrderParams) }
        26 -> with(factory as ComposeNavDestination) { contentFactory(payload as PickerArgs) }
        27 -> with(factory as ComposeNavDestination) { contentFactory(payload as CourierTrackingParams) }
        28 -> with(factory as ComposeNavDestination) { contentFactory(payload as VisionParams) }
        else -> with(factory as ComposeNavDestination) { contentFactory(payload as SubscriptionSavingsParams) }
    }

    // Destinations without their own activity fall back to the interface's default intent.
    override fun activityIntent(context: Context, factory: DestinationFactory): Intent? = when (kind) {
        // Only kinds 0, 7-11, 18, 19, 23, 28 and the else branch ask the factory for an intent.
        // The rest use the interface default, so their payload is not read or cast in this method.
        0 -> with(factory as ComposeNavDestination) { activityIntent(context, payload as AdditionalAction) }
        // These kinds use the default, which gets the factory but not the payload.
        1 -> super.activityIntent(context, factory)
        2 -> super.activityIntent(context, factory)
        3 -> super.activityIntent(context, factory)
        4 -> super.activityIntent(context, factory)
        5 -> super.activityIntent(context, factory)
        6 -> super.activityIntent(context, factory)
        7 -> with(factory as ComposeNavDestination) { activityIntent(context, payload as DeliveryVariantsStep) }
        8 -> with(factory as ComposeNavDestination) { activityIntent(context, payload as OnFinishCancelledContinuation) }
        9 -> with(factory as ComposeNavDestination) { activityIntent(context, payload as OpenAppParams) }
        10 -> with(factory as ComposeNavDestination) { activityIntent(context, payload as ValroTecParams) }
        11 -> with(factory as ComposeNavDestination) { activityIntent(context, payload as FastValroTecParams) }
        12 -> super.activityIntent(context, factory)
        13 -> super.activityIntent(context, factory)
        14 -> super.activityIntent(context, factory)
        15 -> super.activityIntent(context, factory)
        16 -> super.activityIntent(context, factory)
        17 -> super.activityIntent(context, factory)
        18 -> with(factory as ComposeNavDestination) { activityIntent(context, payload as DelayedPaymentParams) }
        // The nullable payload is forwarded as is, matching how kind 19 is built in
        // contentFactory.
        19 -> with(factory as SerializedNavDestination) { activityIntent(context, payload as CountrySettingsParams?) }
        20 -> super.activityIntent(context, factory)
        21 -> super.activityIntent(context, factory)
        22 -> super.activityIntent(context, factory)
        23 -> with(factory as ComposeNavDestination) { activityIntent(context, payload as GalleryGroups) }
        24 -> super.activityIntent(context, factory)
        25 -> super.activityIntent(context, factory)
        26 -> super.activityIntent(context, factory)
        27 -> super.activityIntent(context, factory)
        28 -> with(factory as ComposeNavDestination) { activityIntent(context, payload as VisionParams) }
        else -> with(factory as ComposeNavDestination) { activityIntent(context, payload as SubscriptionSavingsParams) }
    }

    /**
     * Builds the Route for this kind. Most kinds JSON-encode the payload with its type's
     * serializer and pass it as the single positional argument, with no named arguments. The route
     * name and presentation style are fixed per kind.
     */
    override fun get(): Route = when (kind) {
        // Example: kind 0 gives a Route named "additionalActionProxy". Its one positional argument
        // is the wrapped JSON of the AdditionalAction, and it is shown as a full screen.
        0 -> Route("additionalActionProxy", listOf(ArgumentWrapper.wrap(Json.encodeToString(AdditionalAction.Companion.serializer(), payload as AdditionalAction))), null, PresentationStyle.SCREEN)
        1 -> Route("gifts", listOf(ArgumentWrapper.wrap(Json.encodeToString(GiftGroupList.Companion.serializer(), payload as GiftGroupList))), null, PresentationStyle.BOTTOM_SHEET)
        2 -> Route("quariFenProducts", listOf(ArgumentWrapper.wrap(Json.encodeToString(QuariFenProductsParams.Companion.serializer(), payload as QuariFenProductsParams))), null, PresentationStyle.BOTTOM_SHEET)
        3 -> Route("webInfoPopup", listOf(ArgumentWrapper.wrap(Json.encodeToString(WebInfoParams.Companion.serializer(), payload as WebInfoParams))), null, PresentationStyle.DIALOG)
        // Kind 4 passes no positional list. The raw string goes under the named key "args" without
        // JSON encoding. When the payload is null, the map value is null rather than the key being
        // left out.
        4 -> Route("approveOrder", null, HashCombiner.singletonMap("args", (payload as String?)?.let { ArgumentWrapper.wrap(it) }), PresentationStyle.SCREEN)
        5 -> Route("cartSummary", listOf(ArgumentWrapper.wrap(Json.encodeToString(CartSummaryParams.Companion.serializer(), payload as CartSummaryParams))), null, PresentationStyle.SCREEN)
        6 -> Route("melmeTec", listOf(ArgumentWrapper.wrap(Json.encodeToString(MelmeTecParams.Companion.serializer(), payload as MelmeTecParams))), null, PresentationStyle.SCREEN)
        // The name "appUpdate" is paired with a DeliveryVariantsStep payload. This matches the
        // AppUpdateContentKey used for kind 7 in contentKey.
        7 -> Route("appUpdate", listOf(ArgumentWrapper.wrap(Json.encodeToString(DeliveryVariantsStep.Companion.serializer(), payload as DeliveryVariantsStep))), null, PresentationStyle.SCREEN)
        // The name "newsInfo" is paired with OnFinishCancelledContinuation. This matches
        // NewsInfoContentKey for kind 8.
        8 -> Route("newsInfo", listOf(ArgumentWrapper.wrap(Json.encodeToString(OnFinishCancelledContinuation.Companion.serializer(), payload as OnFinishCancelledContinuation))), null, PresentationStyle.SCREEN)
        9 -> Route("selroZa", listOf(ArgumentWrapper.wrap(Json.encodeToString(OpenAppParams.Companion.serializer(), payload as OpenAppParams))), null, PresentationStyle.SCREEN)
        10 -> Route("valroTec", listOf(ArgumentWrapper.wrap(Json.encodeToString(ValroTecParams.Companion.serializer(), payload as ValroTecParams))), null, PresentationStyle.FULLSCREEN)
        11 -> Route("fastValroTec", listOf(ArgumentWrapper.wrap(Json.encodeToString(FastValroTecParams.Companion.serializer(), payload as FastValroTecParams))), null, PresentationStyle.BOTTOM_SHEET)
        12 -> Route("parcelLockersReservation", listOf(ArgumentWrapper.wrap(Json.encodeToString(LockerReservationParams.Companion.serializer(), payload as LockerReservationParams))), null, PresentationStyle.BOTTOM_SHEET)
        13 -> Route("addressEdit", listOf(ArgumentWrapper.wrap(Json.encodeToString(AddressInputParams.Companion.serializer(), payload as AddressInputParams))), null, PresentationStyle.BOTTOM_SHEET)
        14 -> Route("addressList", listOf(ArgumentWrapper.wrap(Json.encodeToString(AddressListParams.Companion.serializer(), payload as AddressListParams))), null, PresentationStyle.BOTTOM_SHEET)
        15 -> Route("privacyConsents", listOf(ArgumentWrapper.wrap(Json.encodeToString(PrivacyConsentsParams.Companion.serializer(), payload as PrivacyConsentsParams))), null, PresentationStyle.SCREEN)
        16 -> Route("studentForm", listOf(ArgumentWrapper.wrap(Json.encodeToString(StudentFormParams.Companion.serializer(), payload as StudentFormParams))), null, PresentationStyle.DIALOG)
        17 -> Route("twoFactor", listOf(ArgumentWrapper.wrap(Json.encodeToString(TwoFactorParams.Companion.serializer(), payload as TwoFactorParams))), null, PresentationStyle.DIALOG)
        18 -> Route("delayedPaymentProxy", listOf(ArgumentWrapper.wrap(Json.encodeToString(DelayedPaymentParams.Companion.serializer(), payload as DelayedPaymentParams))), null, PresentationStyle.DIALOG)
        // Kind 19 also uses the named "args" entry. The payload is JSON-encoded only when it is
        // non-null; a null payload leaves a null value under "args".
        19 -> Route("countrySettings", null, HashCombiner.singletonMap("args", (payload as CountrySettingsParams?)?.let { ArgumentWrapper.wrap(Json.encodeToString(CountrySettingsParams.Companion.serializer(), it)) }), PresentationStyle.SCREEN)
        // The WithId payload is encoded with the DetailReviewParams serializer rather than one for
        // WithId. Whatever reads this argument back decodes it as DetailReviewParams, the same
        // type used for kind 21.
        20 -> Route("detailReviewList", listOf(ArgumentWrapper.wrap(Json.encodeToString(DetailReviewParams.Companion.serializer(), payload as DetailReviewParams.WithId))), null, PresentationStyle.BOTTOM_SHEET)
        21 -> Route("detailWriteReview", listOf(ArgumentWrapper.wrap(Json.encodeToString(DetailReviewParams.Companion.serializer(), payload as DetailReviewParams))), null, PresentationStyle.BOTTOM_SHEET)
        22 -> Route("reportReview", listOf(ArgumentWrapper.wrap(Json.encodeToString(ReportReviewParams.Companion.serializer(), payload as ReportReviewParams))), null, PresentationStyle.BOTTOM_SHEET)
        23 -> Route("gallery", listOf(ArgumentWrapper.wrap(Json.encodeToString(GalleryGroups.Companion.serializer(), payload as GalleryGroups))), null, PresentationStyle.FULLSCREEN)
        24 -> Route("installmentsCalculator", listOf(ArgumentWrapper.wrap(Json.encodeToString(InstallmentsCalculatorParams.Companion.serializer(), payload as InstallmentsCalculatorParams))), null, PresentationStyle.BOTTOM_SHEET)
        25 -> Route("quickOrder", listOf(ArgumentWrapper.wrap(Json.encodeToString(QuickOrderParams.Companion.serializer(), payload as QuickOrderParams))), null, PresentationStyle.SCREEN)
        26 -> Route("shoppingListPicker", listOf(ArgumentWrapper.wrap(Json.encodeToString(PickerArgs.Companion.serializer(), payload as PickerArgs))), null, PresentationStyle.BOTTOM_SHEET)
        27 -> Route("courierTrackingMap", listOf(ArgumentWrapper.wrap(Json.encodeToString(CourierTrackingParams.Companion.serializer(), payload as CourierTrackingParams))), null, PresentationStyle.BOTTOM_SHEET)
        28 -> Route("vision", listOf(ArgumentWrapper.wrap(Json.encodeToString(VisionParams.Companion.serializer(), payload as VisionParams))), null, PresentationStyle.FULLSCREEN)
        else -> Route("oblaVelPotentialSavings", listOf(ArgumentWrapper.wrap(Json.encodeToString(SubscriptionSavingsParams.Companion.serializer(), payload as SubscriptionSavingsParams))), null, PresentationStyle.SCREEN)
    }

    /**
     * Class used as the key for this destination's content. It is computed again on every read
     * from kind and does not depend on payload. The order must stay in step with the other three
     * blocks.
     */
    override val contentKey: Class<*>
        get() = when (kind) {
            0 -> AdditionalActionProxyContentKey::class.java
            1 -> GiftsContentKey::class.java
            2 -> QuariFenProductsContentKey::class.java
            3 -> WebInfoPopupContentKey::class.java
            4 -> ApproveOrderContentKey::class.java
            5 -> CartSummaryDestinationKey::class.java
            6 -> MelmeTecKey::class.java
            7 -> AppUpdateContentKey::class.java
            8 -> NewsInfoContentKey::class.java
            9 -> OfferOpenStoreContentKey::class.java
            // Kinds 10-12 use route classes as keys, and kinds 20-25 use destination classes. Any
            // Class is accepted here as long as it matches what the content side registers.
            10 -> ValroTecRoute::class.java
            11 -> FastValroTecRoute::class.java
            12 -> LockerReservationRoute::class.java
            13 -> AddressInputContentKey::class.java
            14 -> AddressListContentKey::class.java
            15 -> PrivacyConsentsContentKey::class.java
            16 -> StudentFormContentKey::class.java
            17 -> TwoFactorContentKey::class.java
            18 -> DelayedPaymentContentKey::class.java
            19 -> CountrySettingsContentKey::class.java
            20 -> DetailReviewListDestination::class.java
            21 -> DetailWriteReviewDestination::class.java
            22 -> ReportReviewDestination::class.java
            23 -> GalleryRoute::class.java
            24 -> InstallmentsCalculatorDestination::class.java
            25 -> QuickOrderDestination::class.java
            26 -> ShoppingListPickerContentKey::class.java
            27 -> CourierTrackingContentKey::class.java
            28 -> VisionContentKey::class.java
            else -> SubscriptionContentKey::class.java
        }
}
