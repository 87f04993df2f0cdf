/*
 * Lets many screens share one two-argument reducer for identity hand-offs. p1 is the screen's
 * current state, and p2 is the RedirectParams to forward in the kinds that read it. The router
 * call runs inside the reducer, so each invoke asks the router for a new side effect. Most screens
 * have a login kind followed by a register kind, and kind 22 is the only logout. Kinds 4, 5, 12,
 * 13, 16 to 19 and 22 to 24 never read p2.
 */
package app.flow.operators

import account.AccountViewState
import account.address.list.AddressListViewState
import account.userinfo.UserInfoViewState
import app.buyback.list.BuybackState2
import app.flow.emit5.ShoppingListViewState
import app.checkout.intent.AddressEditViewState
import app.checkout.state.EmitOuterB
import app.complaint.ComplaintListViewState
import app.content.ContentFactories
import app.defaults.defaultContentFactory
import app.flow18.MyReviewListViewState
import app.order.flow.OrderViewState
import app.personaldata.PersonalDataViewState
import app.review.report.ReportReviewViewState
import app.flow24.DetailWriteReviewViewState
import auth.callback.IdentityNavigationRouter
import changepassword.state.ChangePasswordViewState
import cz.pridador.base.api.identity.navigation.model.LogoutReason
import cz.pridador.base.utils.navigation.model.data.RedirectParams
import belnolin.InboxViewState

/** Copies a view state with a new side effect from the router; [kind] selects the state type and route. */
class StateReducer(@JvmField val dependency: IdentityNavigationRouter, @JvmField val kind: Int) :
    (Any?, Any?) -> Any? {
    /**
     * Both arguments are cast without checks. A null p1, or a state of a class other than the one
     * the kind expects, throws instead of returning. Kinds that read p2 throw in the same way on a
     * null or wrongly typed argument.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 0 to 28 are listed. Any other value, including a negative one, falls to the last
        // branch and is handled as an InboxViewState login.
        return when (kind) {
            // Kinds 0 and 1 act on PaymentCardsViewState. Because copy leaves every other field as
            // it was, the list, message and dialog state survive the redirect.
            0 -> { val identityRouter = dependency
                val existingState = ((p1 as Any) as PaymentCardsViewState)
                 val redirectParams = ((p2 as Any) as RedirectParams)
                 // sideEffect is the only field replaced, and the router's return value is stored
                 // exactly as returned.
                 existingState.copy(sideEffect = (identityRouter.login(redirectParams)))
                }
            // Register branches cast the router to IdentityNavigationRouter, so a dependency that is only an
            // IdentityNavigationRouter throws ClassCastException on these kinds.
            1 -> { val navigationRouter = dependency as IdentityNavigationRouter
                val existingState = ((p1 as Any) as PaymentCardsViewState)
                 val redirectParams = ((p2 as Any) as RedirectParams)
                 existingState.copy(sideEffect =
                (navigationRouter.register(redirectParams)))
                }
            // Kinds 2 and 3 mirror 0 and 1 for PersonalDataViewState and forward the caller's
            // RedirectParams unchanged.
            2 -> { val identityRouter = dependency
                val existingState = ((p1 as Any) as PersonalDataViewState)
                 val redirectParams = ((p2 as Any) as RedirectParams)
                 existingState.copy(sideEffect = (identityRouter.login(redirectParams))) }
            3 -> { val navigationRouter = dependency as IdentityNavigationRouter
                val existingState = ((p1 as Any) as PersonalDataViewState)
                 val redirectParams = ((p2 as Any) as RedirectParams)
                 existingState.copy(sideEffect =
                (navigationRouter.register(redirectParams))) }
            // The BuybackState2 login and register kinds pass a literal null as the redirect, so
            // p2 may be null or anything else here without failing.
            4 -> { val identityRouter = dependency
                val state = ((p1 as Any) as BuybackState2)
                val redirectParams = null
                 state.copy(sideEffect =
                (identityRouter.login(redirectParams))) }
            5 -> { val navigationRouter = dependency as IdentityNavigationRouter
                val state = ((p1 as Any) as BuybackState2)
                val redirectParams = null
                 state.copy(sideEffect =
                (navigationRouter.register(redirectParams))) }
            // Kinds 6 and 7 cover UserInfoViewState and need a non-null RedirectParams in p2.
            6 -> { val identityRouter = dependency
                val state = ((p1 as Any) as UserInfoViewState)
                val redirectParams = ((p2 as Any) as RedirectParams)
                 state.copy(sideEffect =
                (identityRouter.login(redirectParams))) }
            7 -> { val navigationRouter = dependency as IdentityNavigationRouter
                val state = ((p1 as Any) as UserInfoViewState)
                val redirectParams = ((p2 as Any) as RedirectParams)
                 state.copy(sideEffect =
                (navigationRouter.register(redirectParams))) }
            // Kinds 8 and 9 serve AddressEditViewState, and kinds 10 and 11 serve EmitOuterB. Both
            // pairs pass p2 through as the redirect target.
            8 -> { val identityRouter = dependency
                val state = ((p1 as Any) as AddressEditViewState)
                val redirectParams = ((p2 as Any) as RedirectParams)
                 state.copy(sideEffect =
                (identityRouter.login(redirectParams))) }
            9 -> { val navigationRouter = dependency as IdentityNavigationRouter
                val state = ((p1 as Any) as AddressEditViewState)
                val redirectParams = ((p2 as Any) as RedirectParams)
                 state.copy(sideEffect =
                (navigationRouter.register(redirectParams))) }
            10 -> { val identityRouter = dependency
                val state = ((p1 as Any) as EmitOuterB)
                val redirectParams = ((p2 as Any) as RedirectParams)
                 state.copy(sideEffect =
                (identityRouter.login(redirectParams))) }
            11 -> { val navigationRouter = dependency as IdentityNavigationRouter
                val state = ((p1 as Any) as EmitOuterB)
                val redirectParams = ((p2 as Any) as RedirectParams)
                 state.copy(sideEffect =
                (navigationRouter.register(redirectParams))) }
            // Kinds 12 and 13 pass a null redirect for ComplaintListViewState, so p2 is never
            // read.
            12 -> { val identityRouter = dependency
                val state = ((p1 as Any) as ComplaintListViewState)
                val redirectParams = null
                 state.copy(sideEffect =
                (identityRouter.login(redirectParams))) }
            13 -> { val navigationRouter = dependency as IdentityNavigationRouter
                val state = ((p1 as Any) as ComplaintListViewState)
                val redirectParams = null
                 state.copy(sideEffect =
                (navigationRouter.register(redirectParams))) }
            // The order flips in this pair: kind 14 registers and kind 15 logs in for
            // AddressListViewState. A caller that assumes even kinds mean login gets the other
            // flow here.
            14 -> { val navigationRouter = dependency as IdentityNavigationRouter
                val state = ((p1 as Any) as AddressListViewState)
                val redirectParams = ((p2 as Any) as RedirectParams)
                 state.copy(sideEffect =
                (navigationRouter.register(redirectParams))) }
            15 -> { val identityRouter = dependency
                val state = ((p1 as Any) as AddressListViewState)
                val redirectParams = ((p2 as Any) as RedirectParams)
                 state.copy(sideEffect =
                (identityRouter.login(redirectParams))) }
            // Kinds 16 and 17 ignore p2 and build a RedirectParams from ContentFactories holding
            // defaultContentFactory() and an empty list. These calls run on every invoke, so no
            // redirect object is kept between calls.
            16 -> { val identityRouter = dependency
                val state = ((p1 as Any) as ShoppingListViewState)
                val redirectParams = RedirectParams.fromContentFactories(ContentFactories(defaultContentFactory(), emptyList()))
                 state.copy(sideEffect =
                (identityRouter.login(redirectParams))) }
            17 -> { val navigationRouter = dependency as IdentityNavigationRouter
                val state = ((p1 as Any) as ShoppingListViewState)
                val redirectParams = RedirectParams.fromContentFactories(ContentFactories(defaultContentFactory(), emptyList()))
                 state.copy(sideEffect =
                (navigationRouter.register(redirectParams))) }
            // Kinds 18 and 19 use a null redirect for MyReviewListViewState.
            18 -> { val identityRouter = dependency
                val state = ((p1 as Any) as MyReviewListViewState)
                val redirectParams = null
                 state.copy(sideEffect =
                (identityRouter.login(redirectParams))) }
            19 -> { val navigationRouter = dependency as IdentityNavigationRouter
                val state = ((p1 as Any) as MyReviewListViewState)
                val redirectParams = null
                 state.copy(sideEffect =
                (navigationRouter.register(redirectParams))) }
            // Kinds 20 and 21 forward p2 for OrderViewState.
            20 -> { val identityRouter = dependency
                val state = ((p1 as Any) as OrderViewState)
                val redirectParams = ((p2 as Any) as RedirectParams)
                 state.copy(sideEffect =
                (identityRouter.login(redirectParams))) }
            21 -> { val navigationRouter = dependency as IdentityNavigationRouter
                val state = ((p1 as Any) as OrderViewState)
                val redirectParams = ((p2 as Any) as RedirectParams)
                 state.copy(sideEffect =
                (navigationRouter.register(redirectParams))) }
            // Kind 22 has no register partner. It ignores p2 and asks the router to log out with
            // LogoutReason.CLIENT_LOGOUT, then stores the result as the AccountViewState side
            // effect.
            22 -> { val identityRouter = dependency
                val state = ((p1 as Any) as AccountViewState)
                val reason = LogoutReason.CLIENT_LOGOUT
                 state.copy(sideEffect =
                (identityRouter.logout(reason))) }
            // Because kind 22 stands alone, the login and register pairing shifts by one from
            // here. ChangePasswordViewState gets a null redirect, and p2 is unused.
            23 -> { val identityRouter = dependency
                val state = ((p1 as Any) as ChangePasswordViewState)
                val redirectParams = null
                 state.copy(sideEffect =
                (identityRouter.login(redirectParams))) }
            24 -> { val navigationRouter = dependency as IdentityNavigationRouter
                val state = ((p1 as Any) as ChangePasswordViewState)
                val redirectParams = null
                 state.copy(sideEffect =
                (navigationRouter.register(redirectParams))) }
            // Kinds 25 to 28 forward p2. Kinds 25 and 26 serve ReportReviewViewState, and kinds 27
            // and 28 serve DetailWriteReviewViewState.
            25 -> { val identityRouter = dependency
                val state = ((p1 as Any) as ReportReviewViewState)
                val redirectParams = ((p2 as Any) as RedirectParams)
                 state.copy(sideEffect =
                (identityRouter.login(redirectParams))) }
            26 -> { val navigationRouter = dependency as IdentityNavigationRouter
                val state = ((p1 as Any) as ReportReviewViewState)
                val redirectParams = ((p2 as Any) as RedirectParams)
                 state.copy(sideEffect =
                (navigationRouter.register(redirectParams))) }
            27 -> { val identityRouter = dependency
                val state = ((p1 as Any) as DetailWriteReviewViewState)
                val redirectParams = ((p2 as Any) as RedirectParams)
                 state.copy(sideEffect =
                (identityRouter.login(redirectParams))) }
            28 -> { val navigationRouter = dependency as IdentityNavigationRouter
                val state = ((p1 as Any) as DetailWriteReviewViewState)
                val redirectParams = ((p2 as Any) as RedirectParams)
                 state.copy(sideEffect =
                (navigationRouter.register(redirectParams))) }
            else -> { val identityRouter = dependency
                // The fallback only logs in, for InboxViewState with p2 as the redirect. An
                // out-of-range kind given another screen's state throws at this cast.
                val state = ((p1 as Any) as InboxViewState)
                val redirectParams = ((p2 as Any) as RedirectParams)
                 state.copy(sideEffect =
                (identityRouter.login(redirectParams))) }
        }
    }

}
