/*
 * Maps an AppAction to a SideEffect for one of 29 kinds, 0 to 28, chosen by the integer given at
 * construction. Most kinds wrap action.form in a command. Kinds 11 and 22 pass the whole action,
 * kind 15 uses action.href, and kinds 13, 25 and 28 take no input. Kind 12 always throws
 * AlzaApiException, and any kind outside 0 to 28 yields null. The class holds no state beyond
 * kind, so one instance returns the same kind of command on every call.
 */
package app.coroutine3

import review.ReviewCommands
import cz.pridador.base.api.detail.misc.navigation.model.TransportServicesParams
import cz.pridador.base.cart.content.navigation.command.CartCommand
import cz.pridador.base.cart.content.navigation.command.FastCheckoutCommand
import cz.pridador.base.lib.oblavel.navigation.command.OblaVelActivationWaitingCommand
import cz.pridador.base.lib.oblavel.navigation.command.OblaVelCancellationCommand
import cz.pridador.base.lib.oblavel.navigation.command.OblaVelCommand
import cz.pridador.base.lib.oblavel.navigation.command.OblaVelPromoCommand
import cz.pridador.base.lib.b2b.navigation.command.B2bConfirmOrderCommand
import cz.pridador.base.lib.box2box.navigation.command.Box2BoxDetailCommand
import cz.pridador.base.lib.cart.summary.navigation.command.OrderNotFinishedCommand
import cz.pridador.base.lib.cart.summary.navigation.command.VerifyCustomerAgeCommand
import cz.pridador.base.lib.catalog.navigation.command.ExplanationPriceCommand
import cz.pridador.base.lib.comparison.navigation.command.ComparisonAddCommand
import cz.pridador.base.lib.comparison.navigation.command.ComparisonCommand
import cz.pridador.base.lib.delivery.payment.option.navigation.command.CalmeVanCommand
import cz.pridador.base.lib.detail.misc.navigation.command.PrideRexCommand
import cz.pridador.base.lib.detail.misc.navigation.command.TransportServiceInfoCommand
import cz.pridador.base.lib.detail.misc.navigation.command.VerifiedUserPaymentInfoCommand
import cz.pridador.base.lib.detail.review.navigation.command.MyReviewListCommand
import cz.pridador.base.lib.identity.navigation.command.RegisterCommand
import cz.pridador.base.lib.inbox.navigation.command.InboxCommand
import cz.pridador.base.lib.order.complaint.guide.navigation.command.MelmeTecOrderCommand
import cz.pridador.base.lib.order.complaint.guide.navigation.command.MelmeTecPlaceCommand
import cz.pridador.base.lib.order.complaint.guide.navigation.command.MelmeTecProductCommand
import cz.pridador.base.lib.order.complaint.navigation.command.ComplaintChangeDescriptionCommand
import cz.pridador.base.lib.order.complaint.navigation.command.ComplaintChangeReturnReasonCommand
import cz.pridador.base.lib.order.complaint.navigation.command.ComplaintListCommand
import cz.pridador.base.shoppinglist.navigation.command.ShoppingListCommand
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.ExternalAppNavCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.repository.AlzaApiException
import app.errors.ErrorMessages
import app.dispatch.AuthUri
import app.action.ActionHandler

class MiscActionCommandFactory(private val kind: Int) : ActionHandler {

    /**
     * Building from ReviewCommands fixes kind 16, so createCommand returns a MyReviewListCommand.
     */
    constructor(detailWelriDexRouter: ReviewCommands) : this(16)

    /**
     * All 29 listed kinds and every other value give null.
     */
    override val requestCode: Int?
        get() = when (kind) {
            16 -> null
            0 -> null
            3 -> null
            11 -> null
            8 -> null
            15 -> null
            25 -> null
            1 -> null
            13 -> null
            12 -> null
            28 -> null
            18 -> null
            17 -> null
            19 -> null
            22 -> null
            7 -> null
            23 -> null
            9 -> null
            6 -> null
            5 -> null
            4 -> null
            24 -> null
            10 -> null
            27 -> null
            26 -> null
            20 -> null
            21 -> null
            2 -> null
            14 -> null
            else -> null
        }

    @Throws(AlzaApiException::class)
    override suspend fun createCommand(action: AppAction): SideEffect? = when (kind) {
        0 -> {
            PrideRexCommand(action.form)
        }

        1 -> {
            // The form is paired with a fixed 0 as the second TransportServicesParams argument.
            val params = TransportServicesParams(action.form, 0)
            TransportServiceInfoCommand(params)
        }

        2 -> {
            VerifiedUserPaymentInfoCommand(action.form)
        }

        3 -> {
            ComparisonCommand(action.form)
        }

        4 -> {
            ComparisonAddCommand(action.form)
        }

        5 -> {
            ComplaintChangeDescriptionCommand(action.form)
        }

        6 -> {
            ComplaintChangeReturnReasonCommand(action.form)
        }

        7 -> {
            // ComplaintListCommand always receives true alongside the form here.
            ComplaintListCommand(action.form, true)
        }

        8 -> {
            B2bConfirmOrderCommand(action.form)
        }

        9 -> {
            OrderNotFinishedCommand(action.form)
        }

        10 -> {
            VerifyCustomerAgeCommand(action.form)
        }

        11 -> {
            // Takes the full action, not only its form.
            ExplanationPriceCommand(action)
        }

        12 -> {
            // This kind never returns a command. Each call throws with
            // ErrorMessages.processingError and a null second argument.
            throw AlzaApiException(ErrorMessages.processingError, null)
        }

        13 -> {
            // No action data is passed; the same holds for kinds 25 and 28.
            CartCommand()
        }

        14 -> {
            FastCheckoutCommand(action.form)
        }

        15 -> {
            // The href, not the form, is parsed by AuthUri.parse into the target of the
            // external-app command.
            val target = AuthUri.parse(action.href)
            ExternalAppNavCommand(target)
        }

        16 -> {
            MyReviewListCommand(action.form)
        }

        17 -> {
            ShoppingListCommand(action.form)
        }

        18 -> {
            CalmeVanCommand(action.form)
        }

        19 -> {
            MelmeTecOrderCommand(action.form)
        }

        20 -> {
            MelmeTecPlaceCommand(action.form)
        }

        21 -> {
            MelmeTecProductCommand(action.form)
        }

        22 -> {
            // Like kind 11, the whole action is passed.
            OblaVelActivationWaitingCommand(action)
        }

        23 -> {
            OblaVelCancellationCommand(action.form)
        }

        24 -> {
            OblaVelPromoCommand(action.form)
        }

        25 -> {
            OblaVelCommand()
        }

        26 -> {
            InboxCommand(action.form)
        }

        27 -> {
            // Both flags are fixed to false on this path.
            Box2BoxDetailCommand(action.form, false, false)
        }

        28 -> {
            RegisterCommand()
        }

        else -> {
            // Unknown kinds, for example 29 or -1, give null instead of throwing, so callers must
            // handle a missing command.
            null
        }
    }
}
