/*
 * Turns an integer index and an optional Form into what the navigation layer asks of a
 * destination: a class used as the content key, a Route with path, parameters and presentation
 * style, an Android Intent, and a NavigationEntry built by a supplied factory. A caller constructs
 * FormDestination with an index and a form, and each member then switches on argumentIndex on its
 * own; argumentIndex and form are the only state and both are read-only. Indices 0 to 28 have
 * explicit branches, and every other value, negatives included, shares the last screen through
 * each else branch. The switches must agree index by index, since only the shared number ties a
 * key to its route.
 */
package app.navigation.destination

import destinations2.ChangeAvatarDestination
import destinations2.UserNewsDestination
import android.content.Context
import android.content.Intent
import app.box2box.guide.Box2BoxDetailScreen
import app.box2box.guide.Box2BoxIntroScreen
import app.box2box.guide.Box2BoxPlaceScreen
import app.box2box.guide.Box2BoxRecipientScreen
import app.box2box.guide.Box2BoxStartOrderScreen
import app.box2box.guide.Box2BoxSummaryScreen
import cart.summary.destinations.OrderNotFinishedDestination
import cart.summary.destinations.VerifyCustomerAgeDestination
import complaint.guide.MelmeTecOrderKey
import complaint.guide.MelmeTecPlaceKey
import complaint.guide.MelmeTecProductKey
import app.deeplink.NavigationEntry
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DestinationIntents
import cz.pridador.base.utils.navigation.command.ResolvedDestination
import delivery.subscription.DeliverySubscriptionForm
import app.form.InboxFormConfig
import kotlinx.serialization.json.Json
import app.cache.ArgumentWrapper
import app.navigation.destination3.DropCancelOrderRoute
import app.navigation.destination3.OrderAddProductRoute
import app.navigation.destination3.OrderCancelRoute
import app.navigation.destination3.OrderHelpdeskRoute
import app.navigation.destination3.OrderProductDetailRoute
import app.navigation.destination3.OrderProductManualsRoute
import app.navigation.destination3.OrdersPerProductRoute
import org.bouncycastle.pqc.crypto.xmss.NavParamsCodec
import app.payment.navigation.GooglePayDestination
import app.payment.navigation.QuickOrderConfirmationDestination
import welridex.MyReviewListDestination
import app.route.PresentationStyle
import app.route.Route
import app.navigation.screen.ComposeNavDestination
import app.navigation.screen.DestinationFactory
import app.navigation.screen.SerializedNavDestination
import app.shoppinglist3.ShoppingListsDestination
import app.cart.destinations.FastCheckoutDestination
import oblavel.destination.ActivationWaitingDestination
import oblavel.destination.CancellationDestination
import oblavel.destination.PromoDestination

/**
 * One destination type for many form-based screens; [argumentIndex] selects which screen it stands for.
 */
class FormDestination(
    val argumentIndex: Int,
    val form: Form?,
) : ResolvedDestination {

    /**
     * Returns a Class object, not an instance, so two destinations with the same index but
     * different forms yield the same key. Any index outside 0 to 28, such as -1 or 29, lands on
     * OrdersPerProductRoute, matching the ordersPerProduct route in get and the
     * ComposeNavDestination path in contentFactory.
     */
    override val contentKey: Class<*>
        get() = when (argumentIndex) {
            // The numbering here is shared with get and contentFactory: index 0 is
            // FastCheckoutDestination here, the fastCheckout bottom sheet in get, and a
            // ComposeNavDestination in contentFactory. Inserting an entry mid-list without
            // shifting the other two switches pairs keys with the wrong routes and factories.
            0 -> FastCheckoutDestination::class.java
            1 -> OrderNotFinishedDestination::class.java
            2 -> VerifyCustomerAgeDestination::class.java
            3 -> MelmeTecOrderKey::class.java
            4 -> MelmeTecPlaceKey::class.java
            5 -> MelmeTecProductKey::class.java
            6 -> ChangeAvatarDestination::class.java
            7 -> UserNewsDestination::class.java
            8 -> MyReviewListDestination::class.java
            9 -> GooglePayDestination::class.java
            10 -> QuickOrderConfirmationDestination::class.java
            // This key must stay in step with index 11's query-based route and serialized factory
            // below, the one index that departs from the shared pattern.
            11 -> ShoppingListsDestination::class.java
            // Key class and route path need not share a name: index 12 pairs
            // DeliverySubscriptionForm with the deliveryOblaVel path, and index 16 pairs
            // InboxFormConfig with inbox; only the index links them.
            12 -> DeliverySubscriptionForm::class.java
            13 -> ActivationWaitingDestination::class.java
            14 -> CancellationDestination::class.java
            15 -> PromoDestination::class.java
            16 -> InboxFormConfig::class.java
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
            // Index 28 is the last explicit key; the else branch after it also receives every
            // unexpected index.
            28 -> OrderProductManualsRoute::class.java
            else -> OrdersPerProductRoute::class.java
        }

    /**
     * Builds a new Route on each call, choosing path and presentation style by index. BOTTOM_SHEET
     * is used for 0, 1, 2, 6, 12 to 16, 23 and the fallback; SCREEN for every other index. For
     * example, FormDestination(2, f).get() gives path verifyCustomerAgeBankIdDialog as a bottom
     * sheet, while index 3 gives melmeTecOrder as a screen.
     */
    override fun get(): Route {
        // Nothing is cached, so each call invokes NavParamsCodec.routeArguments again for the
        // chosen branch.
        return when (argumentIndex) {
            // Every branch here except 11 passes the form through NavParamsCodec.routeArguments together with Json and the
            // Form serializer; form may be null and is handed over as is.
            0 -> Route(path = "fastCheckout", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.BOTTOM_SHEET)
            1 -> Route(path = "orderNotFinishedDialog", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.BOTTOM_SHEET)
            2 -> Route(path = "verifyCustomerAgeBankIdDialog", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.BOTTOM_SHEET)
            3 -> Route(path = "melmeTecOrder", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.SCREEN)
            4 -> Route(path = "melmeTecPlace", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.SCREEN)
            5 -> Route(path = "melmeTecProduct", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.SCREEN)
            6 -> Route(path = "changeAvatar", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.BOTTOM_SHEET)
            7 -> Route(path = "userNews", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.SCREEN)
            8 -> Route(path = "myReviewList", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.SCREEN)
            9 -> Route(path = "googlePay", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.SCREEN)
            10 -> Route(path = "quickOrderConfirmation", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.SCREEN)
            // Unlike the other branches, shopping lists pass the form as a named "args"
            // argument of JSON text; a null form leaves "args" empty, so the route carries no
            // query.
            11 -> Route(
                path = "shoppingLists",
                queries = mapOf("args" to form?.let { ArgumentWrapper.wrap(Json.encodeToString(Form.serializer(), it)) }.orEmpty()),
                type = PresentationStyle.SCREEN,
            )
            // Indices 12 to 16 are a run of bottom sheets; changing a style or path here leaves
            // contentKey and contentFactory for the same index untouched.
            12 -> Route(path = "deliveryOblaVel", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.BOTTOM_SHEET)
            13 -> Route(path = "oblaVelActivationWaiting", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.BOTTOM_SHEET)
            14 -> Route(path = "oblaVelCancellation", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.BOTTOM_SHEET)
            15 -> Route(path = "oblaVelPromo", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.BOTTOM_SHEET)
            16 -> Route(path = "inbox", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.BOTTOM_SHEET)
            17 -> Route(path = "box2BoxDetail", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.SCREEN)
            18 -> Route(path = "box2BoxIntro", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.SCREEN)
            19 -> Route(path = "box2BoxPlace", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.SCREEN)
            20 -> Route(path = "box2BoxRecipient", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.SCREEN)
            21 -> Route(path = "box2BoxStartOrder", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.SCREEN)
            22 -> Route(path = "box2BoxSummary", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.SCREEN)
            // Index 23 is the only bottom sheet among the order routes 23 to 28; the fallback
            // after 28 is also a bottom sheet.
            23 -> Route(path = "orderAddProduct", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.BOTTOM_SHEET)
            24 -> Route(path = "orderCancel", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.SCREEN)
            25 -> Route(path = "dropCancelOrder", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.SCREEN)
            26 -> Route(path = "orderHelpdesk", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.SCREEN)
            27 -> Route(path = "orderProductDetail", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.SCREEN)
            // Index 28 is the last explicit path; every unmatched index becomes ordersPerProduct.
            28 -> Route(path = "orderProductManuals", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.SCREEN)
            else -> Route(path = "ordersPerProduct", params = NavParamsCodec.routeArguments(Json, Form.serializer(), form), type = PresentationStyle.BOTTOM_SHEET)
        }
    }

    /**
     * Hands this destination, the context and the factory to DestinationIntents.createIntent and
     * returns its result. The not-null assertion turns a null result into a NullPointerException
     * thrown here instead of a nullable Intent reaching the caller.
     */
    override fun activityIntent(context: Context, composeNavDestination: DestinationFactory): Intent {
        // Every branch, the else branch included, makes the identical call, so argumentIndex does
        // not change what this method does directly; a new index needs no branch of its own here
        // because the else branch already covers it.
        return when (argumentIndex) {
            0 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            1 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            2 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            3 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            4 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            5 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            6 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            7 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            8 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            9 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            10 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            // Index 11 gets the same call as every other index here, even though its route and
            // factory differ from the rest.
            11 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            12 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            13 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            14 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            15 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            16 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            17 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            18 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            19 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            20 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            21 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            22 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            23 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            24 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            25 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            26 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            27 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            28 -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
            else -> DestinationIntents.createIntent(this, context, composeNavDestination)!!
        }
    }

    /**
     * The factory is cast per index rather than checked, so the caller must supply the factory
     * type that matches argumentIndex; the form is forwarded unchanged. Only index 11 accepts a null
     * form; the compose destinations of every other index require one.
     */
    override fun contentFactory(factory: DestinationFactory): NavigationEntry {
        // In each branch the cast on factory is evaluated before form!!, so with the wrong factory
        // type and a null form the ClassCastException comes first. The type argument Form is
        // erased at runtime, so the cast checks only ComposeNavDestination or
        // SerializedNavDestination itself, not the type it was declared for.
        return when (argumentIndex) {
            // Indices 0 to 10 and 12 onward, plus the fallback, all share the ComposeNavDestination
            // path.
            0 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            // Example: index 1 with a non-null form f and a ComposeNavDestination factory returns
            // factory.contentFactory(f); with form null it throws NullPointerException from
            // form!!.
            1 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            2 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            3 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            4 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            5 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            6 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            7 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            8 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            9 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            10 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            // Only index 11 expects a SerializedNavDestination; every other index casts to
            // ComposeNavDestination, so passing the wrong factory type for an index throws
            // ClassCastException at this cast.
            11 -> (factory as SerializedNavDestination<Form>).contentFactory(form)
            // From index 12 on, the branches return to the ComposeNavDestination path with a
            // non-null form.
            12 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            13 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            14 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            15 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            16 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            17 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            18 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            19 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            20 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            21 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            22 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            23 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            24 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            25 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            26 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            27 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            // Index 28 is the last explicit branch; the else branch makes the same call, so any
            // index above 28 or below 0 also needs a ComposeNavDestination and a non-null form.
            28 -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
            else -> (factory as ComposeNavDestination<Form>).contentFactory(form!!)
        }
    }
}
