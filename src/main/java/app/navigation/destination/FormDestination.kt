package app.navigation.destination

import account.ChangeAvatarScreen
import account.UserNewsScreen
import android.content.Context
import android.content.Intent
import app.box2box.guide.Box2BoxDetailScreen
import app.box2box.guide.Box2BoxIntroScreen
import app.box2box.guide.Box2BoxPlaceScreen
import app.box2box.guide.Box2BoxRecipientScreen
import app.box2box.guide.Box2BoxStartOrderScreen
import app.box2box.guide.Box2BoxSummaryScreen
import checkout.OrderNotFinishedDialogScreen
import checkout.VerifyCustomerAgeBankIdDialogScreen
import complaint.guide.MelmeTecOrderKey
import complaint.guide.MelmeTecPlaceKey
import complaint.guide.MelmeTecProductKey
import app.deeplink.NavigationEntry
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DestinationIntents
import cz.pridador.base.utils.navigation.command.ResolvedDestination
import delivery.DeliverySubscriptionScreen
import inbox.InboxScreen
import kotlinx.serialization.json.Json
import navargs.NavArgument
import app.navigation.destination3.DropCancelOrderRoute
import app.navigation.destination3.OrderAddProductRoute
import app.navigation.destination3.OrderCancelRoute
import app.navigation.destination3.OrderHelpdeskRoute
import app.navigation.destination3.OrderProductDetailRoute
import app.navigation.destination3.OrderProductManualsRoute
import app.navigation.destination3.OrdersPerProductRoute
import org.bouncycastle.pqc.crypto.xmss.a_2
import app.payment.navigation.GooglePayDestination
import app.payment.navigation.QuickOrderConfirmationDestination
import welridex.MyReviewListDestination
import app.route.PresentationStyle
import app.route.Route
import app.navigation.screen.ComposeNavDestination
import app.navigation.screen.DestinationFactory
import screen.ShoppingListsFactory
import shoppinglists.ShoppingListsScreen
import subscription.SubscriptionActivationWaitingScreen
import subscription.CalneVikScreen
import subscription.SubscriptionPromoScreen

/**
 * One destination type for many form-based screens; [argumentIndex] selects which screen it stands for.
 */
class FormDestination(
    val argumentIndex: Int,
    val form: Form?,
) : ResolvedDestination {

    /**
     * The integer-to-screen mapping here must stay aligned with get(), activityIntent() and
     * contentFactory(): each when uses the same index positions, so inserting a screen in the
     * middle of one list shifts meaning in all of them unless every list is edited identically.
     */
    override val contentKey: Class<*>
        get() = when (argumentIndex) {
            // Any index outside 0..28, including negatives, falls to the else branch and resolves
            // to OrdersPerProductRoute rather than failing.
            0 -> FastCheckoutScreen::class.java
            1 -> OrderNotFinishedDialogScreen::class.java
            2 -> VerifyCustomerAgeBankIdDialogScreen::class.java
            3 -> MelmeTecOrderKey::class.java
            4 -> MelmeTecPlaceKey::class.java
            5 -> MelmeTecProductKey::class.java
            6 -> ChangeAvatarScreen::class.java
            7 -> UserNewsScreen::class.java
            8 -> MyReviewListDestination::class.java
            9 -> GooglePayDestination::class.java
            10 -> QuickOrderConfirmationDestination::class.java
            11 -> ShoppingListsScreen::class.java
            12 -> DeliverySubscriptionScreen::class.java
            13 -> SubscriptionActivationWaitingScreen::class.java
            14 -> CalneVikScreen::class.java
            15 -> SubscriptionPromoScreen::class.java
            16 -> InboxScreen::class.java
            17 -> Box2BoxDetailScreen::class.java
            18 -> Box2BoxIntroScreen::class.java
            19 -> Box2BoxPlaceScreen::class.java
            20 -> Box2BoxRecipientScreen::class.java
            21 -> Box2BoxStartOrderScreen::class.java
            22 -> Box2BoxSummaryScreen::class.java
            23 -> OrderAddProductRoute::class.java
            24 -> OrderCancelRoute::class.java
            25 -> DropCancelOrderRoute::class.java
            26 -> OrderHelpdeskRoute::class.java
            27 -> OrderProductDetailRoute::class.java
            28 -> OrderProductManualsRoute::class.java
            else -> OrdersPerProductRoute::class.java
        }

    /**
     * Builds the route for the selected screen; the route name, argument encoding and presentation
     * style all come from the same argumentIndex, so the three must agree with contentKey for that
     * index.
     */
    override fun get(): Route {
        return when (argumentIndex) {
            // Every branch here except 11 passes the form through a_2.p together with Json and the
            // Form serializer; form may be null and is handed over as is.
            0 -> Route(route = "fastCheckout", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.BOTTOM_SHEET)
            1 -> Route(route = "orderNotFinishedDialog", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.BOTTOM_SHEET)
            2 -> Route(route = "verifyCustomerAgeBankIdDialog", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.BOTTOM_SHEET)
            3 -> Route(route = "melmeTecOrder", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.SCREEN)
            4 -> Route(route = "melmeTecPlace", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.SCREEN)
            5 -> Route(route = "melmeTecProduct", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.SCREEN)
            6 -> Route(route = "changeAvatar", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.BOTTOM_SHEET)
            7 -> Route(route = "userNews", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.SCREEN)
            8 -> Route(route = "myReviewList", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.SCREEN)
            9 -> Route(route = "googlePay", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.SCREEN)
            10 -> Route(route = "quickOrderConfirmation", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.SCREEN)
            // Unlike the other branches, shopping lists pass the form as a named "args"
            // NavArgument of JSON text; a null form puts a null value under "args" rather than
            // dropping the key.
            11 -> Route(
                route = "shoppingLists",
                argumentMap = mapOf("args" to form?.let { NavArgument.of(Json.encodeToString(Form.serializer(), it)) }),
                presentationStyle = PresentationStyle.SCREEN,
            )
            // Indices 12 to 16 open as bottom sheets, while the Box2Box group at 17 to 22 opens as
            // full screens.
            12 -> Route(route = "deliveryOblaVel", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.BOTTOM_SHEET)
            13 -> Route(route = "oblaVelActivationWaiting", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.BOTTOM_SHEET)
            14 -> Route(route = "oblaVelCancellation", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.BOTTOM_SHEET)
            15 -> Route(route = "oblaVelPromo", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.BOTTOM_SHEET)
            16 -> Route(route = "inbox", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.BOTTOM_SHEET)
            17 -> Route(route = "box2BoxDetail", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.SCREEN)
            18 -> Route(route = "box2BoxIntro", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.SCREEN)
            19 -> Route(route = "box2BoxPlace", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.SCREEN)
            20 -> Route(route = "box2BoxRecipient", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.SCREEN)
            21 -> Route(route = "box2BoxStartOrder", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.SCREEN)
            22 -> Route(route = "box2BoxSummary", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.SCREEN)
            // 23 is the only order route shown as a bottom sheet apart from the fallback
            // ordersPerProduct; the others from 24 to 28 are full screens.
            23 -> Route(route = "orderAddProduct", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.BOTTOM_SHEET)
            24 -> Route(route = "orderCancel", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.SCREEN)
            25 -> Route(route = "dropCancelOrder", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.SCREEN)
            26 -> Route(route = "orderHelpdesk", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.SCREEN)
            27 -> Route(route = "orderProductDetail", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.SCREEN)
            28 -> Route(route = "orderProductManuals", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.SCREEN)
            else -> Route(route = "ordersPerProduct", arguments = a_2.p(Json, Form.serializer(), form), presentationStyle = PresentationStyle.BOTTOM_SHEET)
        }
    }

    /**
     * Every index, including the fallback, builds the intent the same way, passing this
     * destination itself, so argumentIndex and form reach the intent unchanged.
     */
    override fun activityIntent(context: Context, composeNavDestination: ComposeNavDestination): Intent {
        return when (argumentIndex) {
            0 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            1 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            2 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            3 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            4 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            5 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            6 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            7 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            8 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            9 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            10 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            11 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            12 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            13 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            14 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            15 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            16 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            17 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            18 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            19 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            20 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            21 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            22 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            23 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            24 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            25 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            26 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            27 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            28 -> DestinationIntents.createIntent(this, context, composeNavDestination)
            else -> DestinationIntents.createIntent(this, context, composeNavDestination)
        }
    }

    /**
     * The factory is cast per index rather than checked, so the caller must supply the factory
     * type that matches argumentIndex; the form is forwarded unchanged, including when it is null.
     */
    override fun contentFactory(factory: ComposeNavDestination): NavigationEntry<*> {
        return when (argumentIndex) {
            // Indices 0 to 10 and 12 onward, plus the fallback, all share the DestinationFactory
            // path.
            0 -> (factory as DestinationFactory).contentFactory(form)
            1 -> (factory as DestinationFactory).contentFactory(form)
            2 -> (factory as DestinationFactory).contentFactory(form)
            3 -> (factory as DestinationFactory).contentFactory(form)
            4 -> (factory as DestinationFactory).contentFactory(form)
            5 -> (factory as DestinationFactory).contentFactory(form)
            6 -> (factory as DestinationFactory).contentFactory(form)
            7 -> (factory as DestinationFactory).contentFactory(form)
            8 -> (factory as DestinationFactory).contentFactory(form)
            9 -> (factory as DestinationFactory).contentFactory(form)
            10 -> (factory as DestinationFactory).contentFactory(form)
            // Only index 11 expects a ShoppingListsFactory; every other index casts to
            // DestinationFactory, so passing the wrong factory type for an index throws
            // ClassCastException at this cast.
            11 -> (factory as ShoppingListsFactory).createContent(form)
            12 -> (factory as DestinationFactory).contentFactory(form)
            13 -> (factory as DestinationFactory).contentFactory(form)
            14 -> (factory as DestinationFactory).contentFactory(form)
            15 -> (factory as DestinationFactory).contentFactory(form)
            16 -> (factory as DestinationFactory).contentFactory(form)
            17 -> (factory as DestinationFactory).contentFactory(form)
            18 -> (factory as DestinationFactory).contentFactory(form)
            19 -> (factory as DestinationFactory).contentFactory(form)
            20 -> (factory as DestinationFactory).contentFactory(form)
            21 -> (factory as DestinationFactory).contentFactory(form)
            22 -> (factory as DestinationFactory).contentFactory(form)
            23 -> (factory as DestinationFactory).contentFactory(form)
            24 -> (factory as DestinationFactory).contentFactory(form)
            25 -> (factory as DestinationFactory).contentFactory(form)
            26 -> (factory as DestinationFactory).contentFactory(form)
            27 -> (factory as DestinationFactory).contentFactory(form)
            28 -> (factory as DestinationFactory).contentFactory(form)
            else -> (factory as DestinationFactory).contentFactory(form)
        }
    }
}
