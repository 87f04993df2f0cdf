/*
 * Dispatches one two-argument function over an integer kind fixed at construction. Some kinds
 * render a screen composable from a Composer and change flags. Most take an immutable view state
 * plus an input and return a copied state. Kind 17 adds a capped delay to a value from
 * oe1.d_2.b.f(). Nothing is kept between calls: every state branch builds a new object through
 * copy and leaves p1 as it was, so callers must use the returned value. Arguments are cast without
 * checks, so a kind paired with the wrong argument types throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.intent3

import app.account.ui.UserDataScreen
import app.buyback.phone.BuybackConfirmationEvent
import app.buyback.phone.BuybackPhoneResult
import app.buyback.phone.ConfirmedState
import app.buyback.phone.DefaultNone
import app.buyback.phone.EmptyBase
import app.buyback.phone.ErrorEvent
import app.buyback.phone.ErrorState
import app.buyback.phone.SuccessState
import app.buyback.phone.ValidationFailedEvent
import app.checkout.locker3.FastValroTecViewState
import app.crosssell.ui.AdditionalServicesScreen
import app.crosssell.ui.crossSellContent
import app.errors.ErrorMessages
import app.flow.emit5.ProductCartState
import app.form.actions.NotificationSettingsScreen
import app.mvi.ConfirmationError
import app.mvi.ConfirmationIdle
import app.mvi.ConfirmationProgress
import app.mvi.ConfirmationSuccess
import app.mvi.DataEmpty
import app.mvi.DataError
import app.mvi.DataSuccess
import app.mvi.OneShotEvent
import app.productdetail.flow.ProductDetailViewState
import app.resource.ViewText
import app.resource.fromString
import app.ui.message.ErrorEventMessage
import app.util3.errorText
import app.util3.mapLoadedData
import buyback.userinfo.BuybackUserInfoViewState
import complaint.guide.ui.guideContent
import complaint.guide.ui.guideScreen
import complaint.guide.ui.placeholderRow
import cz.pridador.base.android.crosssell.ui.fragment.`ComposableSingletons$AdditionalServicesFragmentKt`
import cz.pridador.base.android.crosssell.ui.fragment.`ComposableSingletons$CrossSellFragmentKt`
import cz.pridador.base.android.settings.ui.fragment.notifications.`ComposableSingletons$NotificationsSettingsFragmentKt`
import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfoItems
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.GoBackCommand
import cz.pridador.base.utils.navigation.command.NavCommand
import cz.pridador.base.utils.navigation.command.PopNavCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import order.flow.OrderDetailViewState

/**
 * Each instance holds only kind, which is read on every invoke. Values 0 to 28 select their own
 * branch, and any other value, negative ones included, falls through to the UserDataScreen
 * rendering.
 */
class ReducerFunction(
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Returns Unit for the rendering branches, a Long for kind 17 and a copied state otherwise.
     * The state kinds 5, 8, 9, 12, 15 and 25 never read p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val int = p2 as Int
                val singletons = `ComposableSingletons$AdditionalServicesFragmentKt`
                // Only the lowest two bits of the incoming flags enter the skip decision. When
                // they equal 2 the composer may skip the body; any other value makes shouldExecute
                // return true.
                val changed = int and 3
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The lowest flag bit is passed on separately. When shouldExecute returns false,
                // skipToGroupEnd keeps the previously composed output instead of calling the
                // screen.
                if (composerImpl.shouldExecute(changed != 2, int and 1)) {
                    // The screen gets 0 as its own flags, so the caller's flags are not forwarded
                    // to it.
                    AdditionalServicesScreen(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val int = p2 as Int
                val singletons = `ComposableSingletons$CrossSellFragmentKt`
                val changed = int and 3
                val composerImpl = composer as androidx.compose.runtime.Composer
                // This uses the same skip check as kind 0, applied to crossSellContent.
                if (composerImpl.shouldExecute(changed != 2, int and 1)) {
                    crossSellContent(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val int = p2 as Int
                // Unlike kinds 0, 1 and 6, there is no skip check here and the incoming int is
                // ignored. The callee always receives updateChangedFlags(1).
                guideScreen(composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            3 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val int = p2 as Int
                // Kinds 3 and 4 follow kind 2: fixed flags, no skip check and the incoming int
                // unused.
                guideContent(composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            4 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val int = p2 as Int
                placeholderRow(composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
            5 -> {
                val lockerViewState = p1 as FastValroTecViewState
                // The state gains a FinishCommand side effect and keeps every other field.
                val reducer = lockerViewState.copy(
                    sideEffect = FinishCommand()
                )
                return reducer
            }
            6 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val int = p2 as Int
                val singletons = `ComposableSingletons$NotificationsSettingsFragmentKt`
                val changed = int and 3
                val composerImpl = composer as androidx.compose.runtime.Composer
                // This uses the same skip check as kind 0, applied to NotificationSettingsScreen.
                if (composerImpl.shouldExecute(changed != 2, int and 1)) {
                    NotificationSettingsScreen(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val orderDetailViewState = p1 as OrderDetailViewState
                val appAction = p2 as AppAction
                // Selection follows action equality. Every header entry whose onClickAction equals
                // p2 becomes selected and all others are cleared, so two entries sharing that
                // action both end up selected. An empty list stays empty.
                val splitOrders = orderDetailViewState.splitOrdersHeader
                val splitOrdersAfterSelect = if (splitOrders != null) {
                    val mapSplitOrders = splitOrders.map {
                        val value = it.onClickAction == appAction
                        it.copy(
                            isSelected = value
                        )
                    }
                    mapSplitOrders
                } else {
                    // A missing header stays null rather than becoming an empty list.
                    null
                }
                val reducer = orderDetailViewState.copy(
                    splitOrdersHeader = splitOrdersAfterSelect
                )
                return reducer
            }
            8 -> {
                return (p1 as OrderDetailViewState).copy(
                    sideEffect = GoBackCommand()
                )
            }
            9 -> {
                // Closing the dialog only clears the flag; sideEffect and the other fields are
                // left as they are.
                return (p1 as OrderDetailViewState).copy(
                    dialog = false
                )
            }
            10 -> {
                val productDetailViewState = p1 as ProductDetailViewState
                val int = p2 as Int
                // changeTab is applied through updateSuccessData to the content's success data.
                // The int from p2 is handed over as is, with no range check here.
                val state = productDetailViewState.contentState
                    .updateSuccessData {
                        it.changeTab(int)
                    }
                val reducer = productDetailViewState.copy(
                    contentState = state
                )
                return reducer
            }
            11 -> {
                val productDetailViewState = p1 as ProductDetailViewState
                val int = p2 as Int
                // This produces the same result as kind 10 for the same inputs.
                val updateSuccessData = productDetailViewState.contentState
                    .updateSuccessData {
                        it.changeTab(int)
                    }
                val reducer = productDetailViewState.copy(
                    contentState = updateSuccessData
                )
                return reducer
            }
            12 -> {
                return (p1 as ProductDetailViewState).copy(
                    sideEffect = GoBackCommand()
                )
            }
            13 -> {
                // p2 must already be a SideEffect. It replaces any earlier side effect, even one
                // not yet handled.
                return (p1 as ProductDetailViewState).copy(
                    sideEffect = p2 as SideEffect
                )
            }
            14 -> {
                // p2 must be a boxed Long; an Int such as 1000 fails the cast rather than
                // widening.
                return (p1 as ProductCartState).copy(
                    serverTimestampMs = p2 as Long
                )
            }
            15 -> {
                // A new OneShotEvent instance carrying true is created on every call.
                return (p1 as ProductCartState).copy(
                    shouldRefreshList = OneShotEvent(true)
                )
            }
            16 -> {
                p1 as ob1.s0_2
                p2 as io.ktor.client.request.HttpRequestBuilder
                return Unit
            }
            17 -> {
                // p1 is only cast and never read; the result is the value of oe1.d_2.b.f() plus
                // the delay computed below.
                val retry = p1 as ob1.r0
                val int = p2 as Int
                // Exponential backoff in milliseconds, capped at one minute
                val min = Math.min((Math.pow(2.0, (int - 1).toDouble()) * 1000L).toLong(), 60000L)
                // Attempt 1 gives 2^0 × 1000 = 1000 ms and attempt 3 gives 4000 ms. Attempt 7
                // would give 64000 ms but is capped to 60000. Attempt 0 gives 500 ms because the
                // exponent turns negative. Very large attempts still end at 60000, because the
                // double-to-long conversion saturates before the cap applies.
                return oe1.d_2.b.f() + min
            }
            18 -> {
                val buybackUserInfoViewState = p1 as BuybackUserInfoViewState
                val buybackPhoneResult = p2 as BuybackPhoneResult
                // Every outcome resets confirmationState to ConfirmationIdle.
                val confirmationState = ConfirmationIdle
                val reducer = when (buybackPhoneResult) {
                    is SuccessState -> {
                        buybackUserInfoViewState.copy(
                            data = DataSuccess(buybackPhoneResult.userInfo),
                            confirmationState = confirmationState
                        )
                    }
                    is DefaultNone -> {
                        buybackUserInfoViewState.copy(
                            data = DataEmpty,
                            confirmationState = confirmationState
                        )
                    }
                    is ErrorState -> {
                        val error = buybackPhoneResult.error
                        val dataError = DataError(error)
                        // The error is stored as DataError and also raised once as an
                        // ErrorEventMessage built from errorText, with null as its second
                        // argument.
                        val errorMessage = ErrorEventMessage(errorText(error), null)
                        buybackUserInfoViewState.copy(
                            data = dataError,
                            confirmationState = confirmationState,
                            errorEvent = OneShotEvent(errorMessage)
                        )
                    }
                    else -> {
                        // Any BuybackPhoneResult subtype besides these three throws
                        // NoWhenBranchMatchedException instead of returning a state.
                        throw NoWhenBranchMatchedException()
                    }
                }
                return reducer
            }
            19 -> {
                val buybackUserInfoViewState = p1 as BuybackUserInfoViewState
                val buybackPhoneFormFieldState = p2 as PhoneFormFieldState
                val input = buybackUserInfoViewState.data
                // Unlike the field updates below, this reads getData directly. When data is
                // present, it is cast to BuybackUserInfoItems, given the new phone and wrapped in
                // DataSuccess, whatever wrapper held it before. When getData gives null, data is
                // kept unchanged.
                val data = input.getData()
                val successData = if (data != null) {
                    val items = (data as BuybackUserInfoItems)
                        .copy(
                            phone = buybackPhoneFormFieldState
                        )
                    DataSuccess(items)
                } else {
                    input
                }
                val reducer = buybackUserInfoViewState.copy(
                    data = successData
                )
                return reducer
            }
            20 -> {
                val buybackUserInfoViewState = p1 as BuybackUserInfoViewState
                val ref = p2 as String
                val input = buybackUserInfoViewState.data
                // mapLoadedData applies the copy to the loaded items. The lambda casts to
                // BuybackUserInfoItems, so any other item type throws. Kinds 21 to 24 and 28
                // repeat this pattern for other fields.
                val mapData = mapLoadedData(input) {
                    (it as BuybackUserInfoItems)
                        .copy(
                            address = ref
                        )
                }
                val reducer = buybackUserInfoViewState.copy(
                    data = mapData
                )
                return reducer
            }
            21 -> {
                val buybackUserInfoViewState = p1 as BuybackUserInfoViewState
                val hasError = p2 as Boolean
                val input = buybackUserInfoViewState.data
                // The Boolean from p2 is written to agree.
                val dataOrNull = mapLoadedData(input) {
                    (it as BuybackUserInfoItems)
                        .copy(
                            agree = hasError
                        )
                }
                val reducer = buybackUserInfoViewState.copy(
                    data = dataOrNull
                )
                return reducer
            }
            22 -> {
                val buybackUserInfoViewState = p1 as BuybackUserInfoViewState
                val name = p2 as String
                val input = buybackUserInfoViewState.data
                val dataOrNull = mapLoadedData(input) {
                    (it as BuybackUserInfoItems)
                        .copy(
                            middleName = name
                        )
                }
                val reducer = buybackUserInfoViewState.copy(
                    data = dataOrNull
                )
                return reducer
            }
            23 -> {
                val buybackUserInfoViewState = p1 as BuybackUserInfoViewState
                val name = p2 as String
                val input = buybackUserInfoViewState.data
                val dataOrNull = mapLoadedData(input) {
                    (it as BuybackUserInfoItems)
                        .copy(
                            lastName = name
                        )
                }
                val reducer = buybackUserInfoViewState.copy(
                    data = dataOrNull
                )
                return reducer
            }
            24 -> {
                val buybackUserInfoViewState = p1 as BuybackUserInfoViewState
                val name = p2 as String
                val input = buybackUserInfoViewState.data
                val dataOrNull = mapLoadedData(input) {
                    (it as BuybackUserInfoItems)
                        .copy(
                            name = name
                        )
                }
                val reducer = buybackUserInfoViewState.copy(
                    data = dataOrNull
                )
                return reducer
            }
            25 -> {
                // Sets a PopNavCommand, replacing any pending navCommand.
                return (p1 as BuybackUserInfoViewState).copy(
                    navCommand = PopNavCommand()
                )
            }
            26 -> {
                // p2 must be a NavCommand, and it replaces the current one.
                return (p1 as BuybackUserInfoViewState).copy(
                    navCommand = p2 as NavCommand
                )
            }
            27 -> {
                val buybackUserInfoViewState = p1 as BuybackUserInfoViewState
                val buybackConfirmationEvent = p2 as BuybackConfirmationEvent
                // EmptyBase is matched by equality rather than by type. It marks the confirmation
                // as in progress and leaves data untouched.
                val reducer = if (buybackConfirmationEvent == EmptyBase) {
                    buybackUserInfoViewState.copy(
                        confirmationState = ConfirmationProgress(null)
                    )
                } else if (buybackConfirmationEvent is ConfirmedState) {
                    // Both outcomes read the same title, subTitle and onCloseActionClick but
                    // differ in button text. Success leaves it null when the action or its name is
                    // null, while failure falls back to ErrorMessages.defaultButtonText.
                    val dataState = if (buybackConfirmationEvent.confirmation.isSuccess) {
                        val title = buybackConfirmationEvent.confirmation.title
                        val text = buybackConfirmationEvent.confirmation.subTitle
                        val onCloseActionClick = buybackConfirmationEvent.confirmation
                            .onCloseActionClick
                        val viewText = onCloseActionClick?.name?.let {
                            ViewText.fromString(it)
                        }
                        val onCloseActionClick2 = buybackConfirmationEvent.confirmation
                            .onCloseActionClick
                        // The action itself is passed as the fourth argument, besides the text
                        // built from its name.
                        ConfirmationSuccess(
                            title,
                            text,
                            viewText,
                            onCloseActionClick2
                        )
                    } else {
                        val title = buybackConfirmationEvent.confirmation.title
                        val subTitle = buybackConfirmationEvent.confirmation.subTitle
                        val onCloseActionClick3 = buybackConfirmationEvent.confirmation
                            .onCloseActionClick
                        val viewText1 = onCloseActionClick3?.name?.let {
                            ViewText.fromString(it)
                        } ?: ErrorMessages.defaultButtonText
                        ConfirmationError(
                            title,
                            subTitle,
                            viewText1
                        )
                    }
                    // Only this branch stores confirmationData; the other branches keep the
                    // previous value.
                    buybackUserInfoViewState.copy(
                        confirmationData = buybackConfirmationEvent.confirmationData,
                        confirmationState = dataState
                    )
                } else {
                    if (buybackConfirmationEvent is ErrorEvent) {
                        val error = buybackConfirmationEvent.error
                        val errorMessage = ErrorEventMessage(errorText(error), null)
                        val errorEvent = OneShotEvent(errorMessage)
                        // errorText is called a second time for the title, so the one-shot message
                        // and the ConfirmationError take their text from the same error.
                        val viewText5 = errorText(error)
                        val dataState4 = ConfirmationError(
                            title = viewText5,
                            barText = ErrorMessages.defaultButtonText
                        )
                        buybackUserInfoViewState.copy(
                            confirmationState = dataState4,
                            errorEvent = errorEvent
                        )
                    } else if (buybackConfirmationEvent is ValidationFailedEvent) {
                        // On validation failure, the data is replaced by the event's items as
                        // DataSuccess and the confirmation returns to idle.
                        buybackUserInfoViewState.copy(
                            data = DataSuccess(buybackConfirmationEvent.items),
                            confirmationState = ConfirmationIdle
                        )
                    } else {
                        // Any other event subtype throws NoWhenBranchMatchedException.
                        throw NoWhenBranchMatchedException()
                    }
                }
                return reducer
            }
            28 -> {
                val buybackUserInfoViewState = p1 as BuybackUserInfoViewState
                val ref = p2 as String
                val input = buybackUserInfoViewState.data
                val dataOrNull = mapLoadedData(input) {
                    (it as BuybackUserInfoItems)
                        .copy(
                            email = ref
                        )
                }
                val reducer = buybackUserInfoViewState.copy(
                    data = dataOrNull
                )
                return reducer
            }
            else -> {
                // Reached for every kind outside 0 to 28. Like kind 2, it ignores the incoming
                // int.
                val composer = p1 as androidx.compose.runtime.Composer
                val int = p2 as Int
                UserDataScreen(composer, androidx.compose.runtime.updateChangedFlags(1))
                return Unit
            }
        }
    }

    // The first argument is ignored; only the kind selects the behaviour
    constructor(arity: Int, kind: Int) : this(kind)

    /**
     * The argument is not used; every instance built this way has kind 17, the retry-delay branch.
     */
    constructor(configuration: ob1.l0_2) : this(17)
}
