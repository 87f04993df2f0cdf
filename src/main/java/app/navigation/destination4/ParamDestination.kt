/*
 * Maps an integer kind and a parameter object to one of thirteen navigation targets. Kinds 0 to 11
 * are listed explicitly, and every other value, including negatives, takes the comparison-pick
 * branch. get() turns params into a Route, contentFactory passes params to the caller's factory,
 * contentKey gives the class for the kind, and activityIntent builds an Intent. All four when
 * expressions must use the same kind numbering, so a new kind has to be added to each of them. If
 * params has the wrong type for its kind, construction still succeeds and the failure is a
 * ClassCastException when a member is first read.
 */
package app.navigation.destination4

import android.content.Context
import android.content.Intent
import app.cache.ArgumentWrapper
import app.catalog.bridge.CatalogDestination
import app.catalog.bridge.LocalTitleDestination
import app.catalog.bridge.ParamListDestination
import app.catalog.bridge.ProductListDestination
import app.catalog.bridge.SuggestDestination
import app.destination.ComparisonPickDestination
import app.deeplink.NavigationEntry
import app.feedback.sheet.FeedbackBottomSheet
import app.complaint.form2.ComplaintDetailForm
import app.navigation.screen.ComposeNavDestination
import app.navigation.screen.DestinationFactory
import app.paymentcard.intent.PaymentCardPickerDestination
import product.detail.intents.ProductDetailScreen
import product.detail.intents.ShowroomBranchListPopupScreen
import app.nav.screens.VerifiedUserPaymentFailedDestination
import app.route.PresentationStyle
import app.route.Route
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.ListSerializer
import nav.watchdog.WatchdogDestination
import cz.pridador.base.api.catalog.navigation.model.CatalogParams
import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.api.catalog.navigation.model.SuggestParams
import cz.pridador.base.api.detail.misc.navigation.model.data.verifieduserpayment.VerifiedUserPaymentFailedParams
import cz.pridador.base.api.detail.watchdog.navigation.model.WatchdogParams
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.lib.comparison.model.data.PickProductInGroupParams
import cz.pridador.base.feedback.model.data.FeedbackParams
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailParams
import cz.pridador.base.lib.paymentcard.list.model.data.PaymentCardPickerParams
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.DestinationIntents
import cz.pridador.base.utils.navigation.command.ResolvedDestination
import cz.pridador.base.utils.navigation.model.data.Meta

// One destination type per kind; params holds the matching parameter object.
class ParamDestination(
    @JvmField val kind: Int,
    @JvmField val params: Any
) : ResolvedDestination {

    /**
     * Each branch builds a Route with a fixed name and presentation style, plus a one-element
     * argument list. That element is params encoded by the default Json instance with its type's
     * serializer, then passed through ArgumentWrapper.wrap. For example, kind 4 gives
     * "productDetail" shown as SCREEN, and its single argument is the wrapped JSON of the
     * ProductDetailParams.
     */
    override fun get(): Route =
        when (kind) {
            // Kinds 0, 1, 2, 3, 8 and the fallback are the bottom-sheet routes.
            0 -> Route(
                "verifiedUserPaymentFailed",
                listOf(
                    ArgumentWrapper.wrap(
                        Json.encodeToString(VerifiedUserPaymentFailedParams.serializer(), params as VerifiedUserPaymentFailedParams)
                    )
                ),
                type = PresentationStyle.BOTTOM_SHEET
            )
            1 -> Route(
                "feedback",
                listOf(
                    ArgumentWrapper.wrap(
                        Json.encodeToString(FeedbackParams.serializer(), params as FeedbackParams)
                    )
                ),
                type = PresentationStyle.BOTTOM_SHEET
            )
            2 -> Route(
                "watchdog",
                listOf(
                    ArgumentWrapper.wrap(
                        Json.encodeToString(WatchdogParams.serializer(), params as WatchdogParams)
                    )
                ),
                type = PresentationStyle.BOTTOM_SHEET
            )
            3 -> Route(
                "paymentCardPicker",
                listOf(
                    ArgumentWrapper.wrap(
                        Json.encodeToString(PaymentCardPickerParams.serializer(), params as PaymentCardPickerParams)
                    )
                ),
                type = PresentationStyle.BOTTOM_SHEET
            )
            // Kinds 4, 6, 7, 9 and 11 open as full screens with the SCREEN style.
            4 -> Route(
                "productDetail",
                listOf(
                    ArgumentWrapper.wrap(
                        Json.encodeToString(ProductDetailParams.serializer(), params as ProductDetailParams)
                    )
                ),
                type = PresentationStyle.SCREEN
            )
            // Kind 5 takes a plain List<AppAction>, so it is encoded with ListSerializer over
            // AppAction.serializer(). The list cast cannot check element types, so a list holding
            // other items passes the cast and fails only when the serializer reaches such an
            // element. An empty list encodes as a JSON array with no entries.
            5 -> Route(
                "showroomBranchList",
                listOf(
                    ArgumentWrapper.wrap(
                        Json.encodeToString(
                            ListSerializer(AppAction.serializer()),
                            params as List<AppAction>
                        )
                    )
                ),
                type = PresentationStyle.DIALOG
            )
            // The route name here is "homepageCatalog", while contentKey maps this kind to
            // CatalogDestination.
            6 -> Route(
                "homepageCatalog",
                listOf(
                    ArgumentWrapper.wrap(
                        Json.encodeToString(CatalogParams.serializer(), params as CatalogParams)
                    )
                ),
                type = PresentationStyle.SCREEN
            )
            // Kind 7 has no dedicated params class, so the Meta object itself is serialized as the
            // argument.
            7 -> Route(
                "localTitle",
                listOf(
                    ArgumentWrapper.wrap(
                        Json.encodeToString(Meta.serializer(), params as Meta)
                    )
                ),
                type = PresentationStyle.SCREEN
            )
            8 -> Route(
                "paramList",
                listOf(
                    ArgumentWrapper.wrap(
                        Json.encodeToString(ParamListParams.serializer(), params as ParamListParams)
                    )
                ),
                type = PresentationStyle.BOTTOM_SHEET
            )
            9 -> Route(
                "productList",
                listOf(
                    ArgumentWrapper.wrap(
                        Json.encodeToString(ProductListParams.serializer(), params as ProductListParams)
                    )
                ),
                type = PresentationStyle.SCREEN
            )
            // Kind 10 is the only route shown as FULLSCREEN, and its route name "search" carries
            // SuggestParams.
            10 -> Route(
                "search",
                listOf(
                    ArgumentWrapper.wrap(
                        Json.encodeToString(SuggestParams.serializer(), params as SuggestParams)
                    )
                ),
                type = PresentationStyle.FULLSCREEN
            )
            // Kind 11 carries ComplaintDetailParams as a SCREEN route. Any kind not matched above
            // falls through to the comparison-pick branch.
            11 -> Route(
                "complaintDetail",
                listOf(
                    ArgumentWrapper.wrap(
                        Json.encodeToString(ComplaintDetailParams.serializer(), params as ComplaintDetailParams)
                    )
                ),
                type = PresentationStyle.SCREEN
            )
            else -> Route(
                "comparisonPick",
                listOf(
                    ArgumentWrapper.wrap(
                        Json.encodeToString(PickProductInGroupParams.serializer(), params as PickProductInGroupParams)
                    )
                ),
                type = PresentationStyle.BOTTOM_SHEET
            )
        }

    /**
     * Generics are erased at runtime, so each factory cast checks only that the object is a
     * ComposeNavDestination, not which parameter type it expects. The caller must pass the factory
     * that belongs to this kind. A factory of the wrong kind gets through the cast and fails only
     * inside its own contentFactory.
     */
    override fun contentFactory(factory: DestinationFactory): NavigationEntry =
        when (kind) {
            // The parameter type named in each branch matches the serializer used for the same
            // kind in get().
            0 -> (factory as ComposeNavDestination<VerifiedUserPaymentFailedParams>).contentFactory(params as VerifiedUserPaymentFailedParams)
            1 -> (factory as ComposeNavDestination<FeedbackParams>).contentFactory(params as FeedbackParams)
            2 -> (factory as ComposeNavDestination<WatchdogParams>).contentFactory(params as WatchdogParams)
            3 -> (factory as ComposeNavDestination<PaymentCardPickerParams>).contentFactory(params as PaymentCardPickerParams)
            4 -> (factory as ComposeNavDestination<ProductDetailParams>).contentFactory(params as ProductDetailParams)
            // Both casts in this branch are unchecked on the element type, so only a non-List
            // params is rejected at this point.
            5 -> (factory as ComposeNavDestination<List<AppAction>>).contentFactory(params as List<AppAction>)
            6 -> (factory as ComposeNavDestination<CatalogParams>).contentFactory(params as CatalogParams)
            7 -> (factory as ComposeNavDestination<Meta>).contentFactory(params as Meta)
            8 -> (factory as ComposeNavDestination<ParamListParams>).contentFactory(params as ParamListParams)
            9 -> (factory as ComposeNavDestination<ProductListParams>).contentFactory(params as ProductListParams)
            10 -> (factory as ComposeNavDestination<SuggestParams>).contentFactory(params as SuggestParams)
            // Kind 11 is the last explicit branch. The else branch covers every other value with
            // PickProductInGroupParams.
            11 -> (factory as ComposeNavDestination<ComplaintDetailParams>).contentFactory(params as ComplaintDetailParams)
            else -> (factory as ComposeNavDestination<PickProductInGroupParams>).contentFactory(params as PickProductInGroupParams)
        }

    /**
     * Gives the class paired with this kind, with the same numbering as get() and contentFactory.
     * For example, kind 12 or kind -1 both give ComparisonPickDestination, just as they produce
     * the "comparisonPick" route.
     */
    override val contentKey: Class<*>
        get() =
        when (kind) {
            // A kind of 0 pairs VerifiedUserPaymentFailedDestination with the
            // verifiedUserPaymentFailed bottom sheet from get().
            0 -> VerifiedUserPaymentFailedDestination::class.java
            1 -> FeedbackBottomSheet::class.java
            2 -> WatchdogDestination::class.java
            3 -> PaymentCardPickerDestination::class.java
            4 -> ProductDetailScreen::class.java
            // The popup screen for kind 5 receives the same AppAction list that get() serialized
            // for the DIALOG route.
            5 -> ShowroomBranchListPopupScreen::class.java
            6 -> CatalogDestination::class.java
            7 -> LocalTitleDestination::class.java
            8 -> ParamListDestination::class.java
            9 -> ProductListDestination::class.java
            10 -> SuggestDestination::class.java
            // Kind 11 maps to the form class ComplaintDetailForm.
            11 -> ComplaintDetailForm::class.java
            else -> ComparisonPickDestination::class.java
        }

    /**
     * Only kinds 1 and 10 build their intent through the factory with their typed params. Every
     * other kind, including the fallback kind, goes through DestinationIntents.createIntent with
     * this destination, so those kinds must be resolvable from get() and contentKey.
     */
    override fun activityIntent(context: Context, factory: DestinationFactory): Intent =
        when (kind) {
            // The !! turns a null result from the factory into a NullPointerException, so the
            // feedback factory must always return an Intent for valid FeedbackParams.
            1 -> (factory as ComposeNavDestination<FeedbackParams>).activityIntent(context, params as FeedbackParams)!!
            // The suggest kind uses the same typed path as kind 1, and the same non-null
            // requirement applies to its factory's returned Intent.
            10 -> (factory as ComposeNavDestination<SuggestParams>).activityIntent(context, params as SuggestParams)!!
            else -> DestinationIntents.createIntent(this, context, factory)!!
        }
}
