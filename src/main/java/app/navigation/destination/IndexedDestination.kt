/*
 * Resolves one navigation target from an integer kind and an untyped payload by switching on kind
 * in four places. contentFactory builds the screen content through a caller-supplied factory, and
 * activityIntent builds an Intent. get produces a Route with a name, arguments and presentation
 * style, and contentKey returns the class that identifies the destination. The four switches share
 * one numbering: kinds 0 to 28 are listed explicitly, and every other value falls to the
 * potential-savings branch. A given kind casts the payload to the same type in every switch.
 * Nothing is checked when the object is built, so a kind/payload mismatch surfaces only when one
 * of these members is called.
 */
package app.navigation.destination

import android.content.Context
import android.content.Intent
import destinations2.AddressEditDestination
import destinations2.AddressListDestination
import account.navigation.PrivacyConsentsDestination
import consents.PrivacyConsentsParams
import destinations2.StudentFormDestination
import destinations2.TwoFactorDestination
import app.cache.ArgumentWrapper
import cart.summary.destinations.ApproveOrderDestination
import cart.summary.destinations.CartSummaryDestination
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
import app.cart.destinations.AdditionalActionDestination
import app.cart.destinations.GiftsDestination
import app.cart.destinations.QuariFenProductsDestination
import complaint.guide.MelmeTecKey
import country.CountrySettingsParams
import app.navigation.settings.CountrySettingsDestination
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
import app.nav.screens.DelayedPaymentDestination
import cz.pridador.base.api.detail.misc.navigation.model.DelayedPaymentParams
import app.gallery.route.GalleryRoute
import kotlinx.serialization.json.Json
import welridex.DetailReviewListDestination
import welridex.DetailWriteReviewDestination
import welridex.ReportReviewDestination
import app.setup.initializers.AppUpdateDestination
import app.navigation.destination5.AppUpdateDestinationArgs
import app.setup.initializers.NewsInfoDestination
import app.setup.initializers.SelroZaDestination
import app.navigation.destination5.NewsInfoArgs
import app.shoppinglist3.ShoppingListPickerDestination
import oblavel.destination.PotentialSavingsDestination
import app.navigation.destination2.OblaVelPotentialSavingsArgs
import app.vision.destination.VisionDestination
import app.web.nav.WebInfoPopupDestination

/**
 * kind picks the destination, and payload must be an instance of that kind's parameter type. Kinds
 * 4 and 19 are the only ones whose casts accept null. Any other kind with a null or wrongly typed
 * payload throws ClassCastException or NullPointerException in whichever member is called first.
 */
class IndexedDestination(val kind: Int, val payload: Any?) : ResolvedDestination {

    /**
     * For each kind, the factory is cast to a navigation destination typed on that kind's payload.
     * Inside the with block the cast factory is the innermost receiver, so contentFactory there
     * resolves to the factory's own method taking the typed payload, not to this override. Generic
     * types are erased at runtime, so the factory cast checks only ComposeNavDestination or
     * SerializedNavDestination itself. A factory built for another payload type passes the cast.
     */
    override fun contentFactory(factory: DestinationFactory): NavigationEntry = when (kind) {
        // The payload cast is to a non-null type, so a null payload throws here even though
        // payload is declared Any?.
        0 -> with(factory as ComposeNavDestination<AdditionalAction>) { contentFactory(payload as AdditionalAction) }
        1 -> with(factory as ComposeNavDestination<GiftGroupList>) { contentFactory(payload as GiftGroupList) }
        2 -> with(factory as ComposeNavDestination<QuariFenProductsParams>) { contentFactory(payload as QuariFenProductsParams) }
        3 -> with(factory as ComposeNavDestination<WebInfoParams>) { contentFactory(payload as WebInfoParams) }
        // Kind 4 uses SerializedNavDestination with a raw String and a nullable cast, so a null
        // payload reaches the factory as null instead of throwing.
        4 -> with(factory as SerializedNavDestination<String>) { contentFactory(payload as String?) }
        5 -> with(factory as ComposeNavDestination<CartSummaryParams>) { contentFactory(payload as CartSummaryParams) }
        6 -> with(factory as ComposeNavDestination<MelmeTecParams>) { contentFactory(payload as MelmeTecParams) }
        7 -> with(factory as ComposeNavDestination<AppUpdateDestinationArgs>) { contentFactory(payload as AppUpdateDestinationArgs) }
        8 -> with(factory as ComposeNavDestination<NewsInfoArgs>) { contentFactory(payload as NewsInfoArgs) }
        9 -> with(factory as ComposeNavDestination<OpenAppParams>) { contentFactory(payload as OpenAppParams) }
        10 -> with(factory as ComposeNavDestination<ValroTecParams>) { contentFactory(payload as ValroTecParams) }
        11 -> with(factory as ComposeNavDestination<FastValroTecParams>) { contentFactory(payload as FastValroTecParams) }
        12 -> with(factory as ComposeNavDestination<LockerReservationParams>) { contentFactory(payload as LockerReservationParams) }
        13 -> with(factory as ComposeNavDestination<AddressInputParams>) { contentFactory(payload as AddressInputParams) }
        14 -> with(factory as ComposeNavDestination<AddressListParams>) { contentFactory(payload as AddressListParams) }
        15 -> with(factory as ComposeNavDestination<PrivacyConsentsParams>) { contentFactory(payload as PrivacyConsentsParams) }
        16 -> with(factory as ComposeNavDestination<StudentFormParams>) { contentFactory(payload as StudentFormParams) }
        17 -> with(factory as ComposeNavDestination<TwoFactorParams>) { contentFactory(payload as TwoFactorParams) }
        18 -> with(factory as ComposeNavDestination<DelayedPaymentParams>) { contentFactory(payload as DelayedPaymentParams) }
        // Kind 19 is the other nullable case, typed on CountrySettingsParams rather than String.
        19 -> with(factory as SerializedNavDestination<CountrySettingsParams>) { contentFactory(payload as CountrySettingsParams?) }
        // Kind 20 requires the WithId subtype, while kind 21 on the next line accepts any
        // DetailReviewParams, including WithId.
        20 -> with(factory as ComposeNavDestination<DetailReviewParams.WithId>) { contentFactory(payload as DetailReviewParams.WithId) }
        21 -> with(factory as ComposeNavDestination<DetailReviewParams>) { contentFactory(payload as DetailReviewParams) }
        22 -> with(factory as ComposeNavDestination<ReportReviewParams>) { contentFactory(payload as ReportReviewParams) }
        23 -> with(factory as ComposeNavDestination<GalleryGroups>) { contentFactory(payload as GalleryGroups) }
        24 -> with(factory as ComposeNavDestination<InstallmentsCalculatorParams>) { contentFactory(payload as InstallmentsCalculatorParams) }
        25 -> with(factory as ComposeNavDestination<QuickOrderParams>) { contentFactory(payload as QuickOrderParams) }
        26 -> with(factory as ComposeNavDestination<PickerArgs>) { contentFactory(payload as PickerArgs) }
        27 -> with(factory as ComposeNavDestination<CourierTrackingParams>) { contentFactory(payload as CourierTrackingParams) }
        // Kind 28 is the last explicit case. A kind of 29 or more, or any negative kind, takes the
        // else branch and must carry OblaVelPotentialSavingsArgs.
        28 -> with(factory as ComposeNavDestination<VisionParams>) { contentFactory(payload as VisionParams) }
        else -> with(factory as ComposeNavDestination<OblaVelPotentialSavingsArgs>) { contentFactory(payload as OblaVelPotentialSavingsArgs) }
    }

    // Destinations without their own activity fall back to the interface's default intent.
    override fun activityIntent(context: Context, factory: DestinationFactory): Intent = when (kind) {
        // The explicit cases here are 0, 7 to 11, 18, 19, 23, 28 and else. Each of them asks its
        // typed factory for an Intent and applies !!, so a factory that returns null makes this
        // throw NullPointerException rather than fall back to the default intent.
        0 -> with(factory as ComposeNavDestination<AdditionalAction>) { activityIntent(context, payload as AdditionalAction)!! }
        1 -> super.activityIntent(context, factory)
        2 -> super.activityIntent(context, factory)
        3 -> super.activityIntent(context, factory)
        4 -> super.activityIntent(context, factory)
        5 -> super.activityIntent(context, factory)
        6 -> super.activityIntent(context, factory)
        // Kinds 7 to 11 form one consecutive run that delegates to the typed factory.
        7 -> with(factory as ComposeNavDestination<AppUpdateDestinationArgs>) { activityIntent(context, payload as AppUpdateDestinationArgs)!! }
        8 -> with(factory as ComposeNavDestination<NewsInfoArgs>) { activityIntent(context, payload as NewsInfoArgs)!! }
        9 -> with(factory as ComposeNavDestination<OpenAppParams>) { activityIntent(context, payload as OpenAppParams)!! }
        10 -> with(factory as ComposeNavDestination<ValroTecParams>) { activityIntent(context, payload as ValroTecParams)!! }
        11 -> with(factory as ComposeNavDestination<FastValroTecParams>) { activityIntent(context, payload as FastValroTecParams)!! }
        // Kinds 12 to 17 form a run that skips the factory entirely. For them the factory and
        // payload are not cast at all, so a mismatch cannot fail here.
        12 -> super.activityIntent(context, factory)
        13 -> super.activityIntent(context, factory)
        14 -> super.activityIntent(context, factory)
        15 -> super.activityIntent(context, factory)
        16 -> super.activityIntent(context, factory)
        17 -> super.activityIntent(context, factory)
        18 -> with(factory as ComposeNavDestination<DelayedPaymentParams>) { activityIntent(context, payload as DelayedPaymentParams)!! }
        // Kind 19 passes a possibly null CountrySettingsParams into the factory, but the returned
        // Intent is still forced non-null with !!.
        19 -> with(factory as SerializedNavDestination<CountrySettingsParams>) { activityIntent(context, payload as CountrySettingsParams?)!! }
        20 -> super.activityIntent(context, factory)
        21 -> super.activityIntent(context, factory)
        22 -> super.activityIntent(context, factory)
        23 -> with(factory as ComposeNavDestination<GalleryGroups>) { activityIntent(context, payload as GalleryGroups)!! }
        24 -> super.activityIntent(context, factory)
        25 -> super.activityIntent(context, factory)
        26 -> super.activityIntent(context, factory)
        27 -> super.activityIntent(context, factory)
        // Kind 28 delegates to the typed factory, as does the else branch below. Kinds 24 to 27
        // just above use the default.
        28 -> with(factory as ComposeNavDestination<VisionParams>) { activityIntent(context, payload as VisionParams)!! }
        else -> with(factory as ComposeNavDestination<OblaVelPotentialSavingsArgs>) { activityIntent(context, payload as OblaVelPotentialSavingsArgs)!! }
    }

    /**
     * Most kinds build the Route the same way. The payload is JSON-encoded with the generated
     * serializer of its type and wrapped by ArgumentWrapper.wrap. The result becomes the single
     * positional argument, and the named map stays empty. Kinds 4 and 19 are the only ones that
     * put their value in the named map instead. Presentation style is set per kind: BOTTOM_SHEET
     * for 1, 2, 11 to 14, 20 to 22, 24, 26 and 27; DIALOG for 3 and 16 to 18; FULLSCREEN for 10,
     * 23 and 28; SCREEN for the rest, including else.
     */
    override fun get(): Route = when (kind) {
        // The route name is a fixed string per kind, independent of the contentKey class. Here it
        // is "additionalActionProxy", while contentKey returns AdditionalActionDestination.
        0 -> Route("additionalActionProxy", listOf(ArgumentWrapper.wrap(Json.encodeToString(AdditionalAction.Companion.serializer(), payload as AdditionalAction))), emptyMap(), PresentationStyle.SCREEN)
        1 -> Route("gifts", listOf(ArgumentWrapper.wrap(Json.encodeToString(GiftGroupList.Companion.serializer(), payload as GiftGroupList))), emptyMap(), PresentationStyle.BOTTOM_SHEET)
        2 -> Route("quariFenProducts", listOf(ArgumentWrapper.wrap(Json.encodeToString(QuariFenProductsParams.Companion.serializer(), payload as QuariFenProductsParams))), emptyMap(), PresentationStyle.BOTTOM_SHEET)
        // Traced for kind 3, a WebInfoParams payload p yields Route("webInfoPopup", [wrap(JSON of
        // p)], empty map, DIALOG).
        3 -> Route("webInfoPopup", listOf(ArgumentWrapper.wrap(Json.encodeToString(WebInfoParams.Companion.serializer(), payload as WebInfoParams))), emptyMap(), PresentationStyle.DIALOG)
        // Kind 4 passes no positional list. The raw string goes under the named key "args" without
        // JSON encoding. When the payload is null, the value is empty, so the route carries no
        // query.
        4 -> Route("approveOrder", emptyList(), mapOf("args" to (payload as String?)?.let { ArgumentWrapper.wrap(it) }.orEmpty()), PresentationStyle.SCREEN)
        // Kind 5 is built the same way as kinds 0 to 3, with a SCREEN style and a single JSON
        // argument.
        5 -> Route("cartSummary", listOf(ArgumentWrapper.wrap(Json.encodeToString(CartSummaryParams.Companion.serializer(), payload as CartSummaryParams))), emptyMap(), PresentationStyle.SCREEN)
        6 -> Route("melmeTec", listOf(ArgumentWrapper.wrap(Json.encodeToString(MelmeTecParams.Companion.serializer(), payload as MelmeTecParams))), emptyMap(), PresentationStyle.SCREEN)
        // The name "appUpdate" is paired with a AppUpdateDestinationArgs payload. This matches the
        // AppUpdateContentKey used for kind 7 in contentKey.
        7 -> Route("appUpdate", listOf(ArgumentWrapper.wrap(Json.encodeToString(AppUpdateDestinationArgs.Companion.serializer(), payload as AppUpdateDestinationArgs))), emptyMap(), PresentationStyle.SCREEN)
        // The name "newsInfo" is paired with NewsInfoArgs. This matches
        // NewsInfoContentKey for kind 8.
        8 -> Route("newsInfo", listOf(ArgumentWrapper.wrap(Json.encodeToString(NewsInfoArgs.Companion.serializer(), payload as NewsInfoArgs))), emptyMap(), PresentationStyle.SCREEN)
        9 -> Route("selroZa", listOf(ArgumentWrapper.wrap(Json.encodeToString(OpenAppParams.Companion.serializer(), payload as OpenAppParams))), emptyMap(), PresentationStyle.SCREEN)
        // Kind 10 is one of three FULLSCREEN routes, together with gallery (23) and vision (28).
        // Its sibling kind 11 opens as a BOTTOM_SHEET.
        10 -> Route("valroTec", listOf(ArgumentWrapper.wrap(Json.encodeToString(ValroTecParams.Companion.serializer(), payload as ValroTecParams))), emptyMap(), PresentationStyle.FULLSCREEN)
        11 -> Route("fastValroTec", listOf(ArgumentWrapper.wrap(Json.encodeToString(FastValroTecParams.Companion.serializer(), payload as FastValroTecParams))), emptyMap(), PresentationStyle.BOTTOM_SHEET)
        12 -> Route("parcelLockersReservation", listOf(ArgumentWrapper.wrap(Json.encodeToString(LockerReservationParams.Companion.serializer(), payload as LockerReservationParams))), emptyMap(), PresentationStyle.BOTTOM_SHEET)
        13 -> Route("addressEdit", listOf(ArgumentWrapper.wrap(Json.encodeToString(AddressInputParams.Companion.serializer(), payload as AddressInputParams))), emptyMap(), PresentationStyle.BOTTOM_SHEET)
        14 -> Route("addressList", listOf(ArgumentWrapper.wrap(Json.encodeToString(AddressListParams.Companion.serializer(), payload as AddressListParams))), emptyMap(), PresentationStyle.BOTTOM_SHEET)
        15 -> Route("privacyConsents", listOf(ArgumentWrapper.wrap(Json.encodeToString(PrivacyConsentsParams.Companion.serializer(), payload as PrivacyConsentsParams))), emptyMap(), PresentationStyle.SCREEN)
        16 -> Route("studentForm", listOf(ArgumentWrapper.wrap(Json.encodeToString(StudentFormParams.Companion.serializer(), payload as StudentFormParams))), emptyMap(), PresentationStyle.DIALOG)
        17 -> Route("twoFactor", listOf(ArgumentWrapper.wrap(Json.encodeToString(TwoFactorParams.Companion.serializer(), payload as TwoFactorParams))), emptyMap(), PresentationStyle.DIALOG)
        18 -> Route("delayedPaymentProxy", listOf(ArgumentWrapper.wrap(Json.encodeToString(DelayedPaymentParams.Companion.serializer(), payload as DelayedPaymentParams))), emptyMap(), PresentationStyle.DIALOG)
        // Kind 19 also uses the named "args" entry. The payload is JSON-encoded only when it is
        // non-null; a null payload leaves "args" empty, so the route carries no query.
        19 -> Route("countrySettings", emptyList(), mapOf("args" to (payload as CountrySettingsParams?)?.let { ArgumentWrapper.wrap(Json.encodeToString(CountrySettingsParams.Companion.serializer(), it)) }.orEmpty()), PresentationStyle.SCREEN)
        // The payload is cast to the WithId subtype but encoded with the DetailReviewParams
        // serializer, the same serializer kind 21 uses. The two routes therefore differ only in
        // name and in how strictly the payload is cast.
        20 -> Route("detailReviewList", listOf(ArgumentWrapper.wrap(Json.encodeToString(DetailReviewParams.Companion.serializer(), payload as DetailReviewParams.WithId))), emptyMap(), PresentationStyle.BOTTOM_SHEET)
        21 -> Route("detailWriteReview", listOf(ArgumentWrapper.wrap(Json.encodeToString(DetailReviewParams.Companion.serializer(), payload as DetailReviewParams))), emptyMap(), PresentationStyle.BOTTOM_SHEET)
        22 -> Route("reportReview", listOf(ArgumentWrapper.wrap(Json.encodeToString(ReportReviewParams.Companion.serializer(), payload as ReportReviewParams))), emptyMap(), PresentationStyle.BOTTOM_SHEET)
        // Kind 23's route name "gallery" pairs with the GalleryRoute content key below.
        23 -> Route("gallery", listOf(ArgumentWrapper.wrap(Json.encodeToString(GalleryGroups.Companion.serializer(), payload as GalleryGroups))), emptyMap(), PresentationStyle.FULLSCREEN)
        24 -> Route("installmentsCalculator", listOf(ArgumentWrapper.wrap(Json.encodeToString(InstallmentsCalculatorParams.Companion.serializer(), payload as InstallmentsCalculatorParams))), emptyMap(), PresentationStyle.BOTTOM_SHEET)
        25 -> Route("quickOrder", listOf(ArgumentWrapper.wrap(Json.encodeToString(QuickOrderParams.Companion.serializer(), payload as QuickOrderParams))), emptyMap(), PresentationStyle.SCREEN)
        26 -> Route("shoppingListPicker", listOf(ArgumentWrapper.wrap(Json.encodeToString(PickerArgs.Companion.serializer(), payload as PickerArgs))), emptyMap(), PresentationStyle.BOTTOM_SHEET)
        27 -> Route("courierTrackingMap", listOf(ArgumentWrapper.wrap(Json.encodeToString(CourierTrackingParams.Companion.serializer(), payload as CourierTrackingParams))), emptyMap(), PresentationStyle.BOTTOM_SHEET)
        28 -> Route("vision", listOf(ArgumentWrapper.wrap(Json.encodeToString(VisionParams.Companion.serializer(), payload as VisionParams))), emptyMap(), PresentationStyle.FULLSCREEN)
        else -> Route("oblaVelPotentialSavings", listOf(ArgumentWrapper.wrap(Json.encodeToString(OblaVelPotentialSavingsArgs.Companion.serializer(), payload as OblaVelPotentialSavingsArgs))), emptyMap(), PresentationStyle.SCREEN)
    }

    /**
     * Recomputed on every read, since it is a getter with no backing field. It returns a Class
     * object per kind, numbered the same as the other switches. Kind 6 returns MelmeTecKey, kinds
     * 10 to 12 and 23 return Route classes, and kind 27 returns CourierTrackingContentKey. So the
     * returned class is not always a Destination type.
     */
    override val contentKey: Class<*>
        get() = when (kind) {
            0 -> AdditionalActionDestination::class.java
            1 -> GiftsDestination::class.java
            2 -> QuariFenProductsDestination::class.java
            3 -> WebInfoPopupDestination::class.java
            4 -> ApproveOrderDestination::class.java
            5 -> CartSummaryDestination::class.java
            // Kind 6 uses MelmeTecKey as its key, while its route name is "melmeTec".
            6 -> MelmeTecKey::class.java
            7 -> AppUpdateDestination::class.java
            8 -> NewsInfoDestination::class.java
            9 -> SelroZaDestination::class.java
            // Kinds 10 to 12 return the locker Route classes, matching the "valroTec",
            // "fastValroTec" and "parcelLockersReservation" route names.
            10 -> ValroTecRoute::class.java
            11 -> FastValroTecRoute::class.java
            12 -> LockerReservationRoute::class.java
            13 -> AddressEditDestination::class.java
            14 -> AddressListDestination::class.java
            15 -> PrivacyConsentsDestination::class.java
            16 -> StudentFormDestination::class.java
            17 -> TwoFactorDestination::class.java
            18 -> DelayedPaymentDestination::class.java
            19 -> CountrySettingsDestination::class.java
            20 -> DetailReviewListDestination::class.java
            21 -> DetailWriteReviewDestination::class.java
            22 -> ReportReviewDestination::class.java
            23 -> GalleryRoute::class.java
            24 -> InstallmentsCalculatorDestination::class.java
            25 -> QuickOrderDestination::class.java
            26 -> ShoppingListPickerDestination::class.java
            // Kind 27 keys on CourierTrackingContentKey, while its route name is
            // "courierTrackingMap".
            27 -> CourierTrackingContentKey::class.java
            28 -> VisionDestination::class.java
            else -> PotentialSavingsDestination::class.java
        }
}
