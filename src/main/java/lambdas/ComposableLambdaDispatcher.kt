/*
 * Serves as one two-argument callback whose integer kind, fixed at construction, selects which
 * body runs on each call. Most kinds treat the arguments as a composer and a changed-bits mask and
 * draw one screen, skipping it when the composer allows. Kinds 9 through 19 draw their screen
 * unconditionally. Kinds 20, 22, 23 and the fallback act as reducers that return a modified copy
 * of a view state. Arguments are cast without checks, so passing the wrong types for a kind throws
 * ClassCastException.
 */
package lambdas

import app.cart.collect.runInComposer
import app.ui.auth.GarmeLorScreen
import app.ui.auth.LogoutScreen
import app.ui.auth.TwoFactorFormScreen
import app.ui.auth.CyraVo
import b2border.confirmOrderRoute
import cart.content.ui.CartContentScreen
import cart.content.ui.CartSectionsKt.CartViewModelScreen
import cartcontent.showUsedProductDialogHost
import chatdetail.ChatDetailState
import app.complaint.guide.LoadingPlaceholder
import app.complaint.guide.PlaceScreen
import app.complaint.guide.PlaceTitle
import app.complaint.guide.PlacesScreen
import app.complaint.guide.SpacerKt.Spacer
import app.ui.compose2.ConfirmationScreens
import cz.pridador.base.api.chat.api.model.data.Conversation
import cz.pridador.base.api.order.api.model.data.OrderListViewData
import app.obroren.DisclaimerScreens
import app.obroren.PrideRexComposables
import app.obroren.RenderPaymentInfoScreen
import detailscreens.Screen
import detailscreens.VerifiedPaymentFailedScreen
import app.obroren.VerifiedUserAuthenticationSelectComposables
import app.obroren.VerifiedUserPaymentScreens
import detailscreens.showProgress
import app.common.util.ErrorHandler
import app.order.flow.OrderViewState
import app.mvi.ConfirmIntent
import app.mvi.PrilaNorEmpty
import app.mvi.ErrorResult
import reservation.ErrorState
import app.mvi.LoadingStateMarker
import app.mvi.SuccessResult
import app.mvi.UiMarker
import app.emit2.LockerReservationViewState
import resources.StringResources
import androidx.compose.runtime.Composer
import runtime.RecomposeFlags
import app.cart.text.CartStrings
import app.form.actions.ThemeSettingsScreen

/**
 * The kind field is the only state. It is read on every invoke and never changes, so one instance
 * always runs the same body.
 */
class ComposableLambdaDispatcher(@JvmField val kind: Int) : (Any?, Any?) -> Any? {

    // The first argument is ignored; only the kind selects the lambda body.
    constructor(unused: Int, kind: Int) : this(kind)

    /**
     * Drawing kinds return Unit, while reducer kinds return the new state object, so a caller must
     * know which kind it holds before using the result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as Composer
                // When the low two bits of changed equal 2, no argument changed, so the first
                // argument is false and the composer may skip; bit 0 is passed as the force flag.
                // For changed = 2 the call can return false, and skipToGroupEnd runs. For changed
                // = 3 or 0 the first argument is true, and the screen is drawn.
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    DisclaimerScreens.ConditionsRoute(impl, 0)
                } else {
                    // Skipping moves the composer past the rest of the current group, so what was
                    // drawn on the previous run is kept.
                    impl.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    PrideRexComposables.renderScaffold(impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Screen(impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    VerifiedUserAuthenticationSelectComposables.VerifiedUserAuthenticationSelectScreen(
                        impl, 0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    VerifiedUserPaymentScreens.ConditionsRoute(impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    VerifiedPaymentFailedScreen(impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    RenderPaymentInfoScreen(impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    showProgress(impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The message text is looked up through the composer before showMessage is
                    // called, so it is read again on each run of this body.
                    ConfirmationScreens.showMessage(
                        StringResources.stringResource(CartStrings.loginExpiredMessage, impl),
                        impl,
                        0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                // Kinds 9 to 19 ignore the second argument and never call shouldExecute. Each
                // passes the flags that RecomposeFlags.updateChangedFlags computes from 1.
                CyraVo(p1 as Composer, RecomposeFlags.updateChangedFlags(1))
                Unit
            }
            10 -> {
                // This is the same call as kind 9, so both kinds reach the identical screen.
                CyraVo(p1 as Composer, RecomposeFlags.updateChangedFlags(1))
                Unit
            }
            11 -> {
                GarmeLorScreen(p1 as Composer, RecomposeFlags.updateChangedFlags(1))
                Unit
            }
            12 -> {
                LogoutScreen(p1 as Composer, RecomposeFlags.updateChangedFlags(1))
                Unit
            }
            13 -> {
                TwoFactorFormScreen(p1 as Composer, RecomposeFlags.updateChangedFlags(1))
                Unit
            }
            14 -> {
                // Kind 14 draws the same screen as kind 13.
                TwoFactorFormScreen(p1 as Composer, RecomposeFlags.updateChangedFlags(1))
                Unit
            }
            15 -> {
                Spacer(p1 as Composer, RecomposeFlags.updateChangedFlags(1))
                Unit
            }
            16 -> {
                PlaceScreen(p1 as Composer, RecomposeFlags.updateChangedFlags(1))
                Unit
            }
            17 -> {
                PlaceTitle(p1 as Composer, RecomposeFlags.updateChangedFlags(1))
                Unit
            }
            18 -> {
                LoadingPlaceholder(p1 as Composer, RecomposeFlags.updateChangedFlags(1))
                Unit
            }
            19 -> {
                PlacesScreen(p1 as Composer, RecomposeFlags.updateChangedFlags(1))
                Unit
            }
            20 -> {
                // For this reducer, p1 is the current locker reservation state and p2 the incoming
                // marker. The result is a copy in which only lockerState is replaced.
                val state = p1 as LockerReservationViewState
                val output = p2 as UiMarker
                when (output) {
                    is ConfirmIntent -> {
                        // The value carried by the confirm intent is stored as a success result.
                        state.copy(lockerState = SuccessResult(output.prilaNor))
                    }
                    is ErrorState -> {
                        // The throwable passes through ErrorHandler.toError before being wrapped,
                        // so the state holds the converted error rather than the raw exception.
                        state.copy(lockerState = ErrorResult(ErrorHandler.toError(output.throwable)))
                    }
                    LoadingStateMarker -> {
                        // The loading marker resets lockerState to PrilaNorEmpty, which drops any
                        // earlier success or error.
                        state.copy(lockerState = PrilaNorEmpty)
                    }
                }
            }
            21 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ThemeSettingsScreen(impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                // This kind ignores p2 and returns a copy with loading set to true and every other
                // field unchanged.
                val state = p1 as OrderViewState
                state.copy(loading = true)
            }
            23 -> {
                val state = p1 as OrderViewState
                val expanded = p2 as Boolean
                // Only ArchiveOrdersTitle entries get their title's expanded flag set to p2; every
                // other entry is kept as the same instance, and list order and size do not change.
                // For example, [title(expanded=false), order A] with p2 = true becomes
                // [title(expanded=true), order A].
                state.copy(
                    orders = state.orders.map { data ->
                        if (data is OrderListViewData.ArchiveOrdersTitle) {
                            data.copy(title = data.title.copy(expanded = expanded))
                        } else {
                            data
                        }
                    }
                )
            }
            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A replace group with a fixed key brackets the spinner call. Start and end
                    // must stay paired, or the composer's group structure no longer matches.
                    impl.startReplaceGroup(761505210)
                    ConfirmationScreens.Spinner(null, 0, impl, 3)
                    impl.endReplaceGroup()
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike the other drawing kinds, the cart layout does not receive the
                    // composer directly; it runs inside a lambda passed to runInComposer.
                    runInComposer(impl) { CartContentScreen.CartContentLayout() }
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    CartViewModelScreen(impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    showUsedProductDialogHost(impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as Composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    confirmOrderRoute(impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Any kind not listed above, including negatives and values above 28, lands in
                // this fallback. It treats the arguments as a chat state and a conversation and
                // returns a copy with the conversation replaced.
                val state = p1 as ChatDetailState
                val conversation = p2 as Conversation
                state.copy(conversation = conversation)
            }
        }
    }
}
