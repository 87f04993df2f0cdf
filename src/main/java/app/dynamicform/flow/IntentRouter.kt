/*
 * Sits between an upstream flow and a downstream collector, and each instance applies one fixed
 * rule picked by caseIndex when it is built. Most rules take a pair of intent and view state and
 * pass the whole pair on only when the intent is of a given logout, order-cancel or user-info
 * subtype. Other rules pull a field out of the intent, or build a request object from the current
 * view state, and emit that instead. A value of the wrong shape for the chosen rule fails with a
 * ClassCastException rather than being dropped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.dynamicform.flow

import app.flow10.CancelReasonSelection
import app.flow10.OrderCancelParams
import app.mvi.SuccessResult
import account.userform.LoadFromARESData
import account.userform.SubmitUserChangesData
import account.userinfo.UserInfoViewState
import order.cancel.OrderCancelViewState
import cz.pridador.base.lib.account.model.user.data.UserSectionFormatted
import cz.pridador.base.lib.account.viewmodel.userinfo.UserInfoIntent
import cz.pridador.base.lib.identity.viewmodel.logout.LogoutIntent
import cz.pridador.base.lib.order.model.data.order.action.CancelReason
import cz.pridador.base.lib.order.viewmodel.cancel.OrderCancelIntent
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters or maps (intent, state) pairs before passing them to [next]; the
 * variant of filtering/mapping is chosen by [caseIndex].
 */
class IntentRouter(val next: FlowCollector<Any?>, val caseIndex: Int) : FlowCollector<Any> {
    /**
     * Each call emits to next at most once; a case that emits nothing drops the value, so
     * downstream sees a filtered stream.
     */
    override suspend fun emit(value: Any) {
        when (caseIndex) {
            // The type-test cases (0–8 and 15–24) pass the original pair unchanged, so later
            // stages still get both the intent and the state.
            0 -> if ((value as Pair<*, *>).first is LogoutIntent.OnViewInitialized) next.emit(value)
            1 -> if ((value as Pair<*, *>).first is LogoutIntent.OnEndSessionResultUri) next.emit(value)
            2 -> if ((value as Pair<*, *>).first is OrderCancelIntent.OnViewInitialized) next.emit(value)
            3 -> if ((value as Pair<*, *>).first is OrderCancelIntent.OnReloadClicked) next.emit(value)
            4 -> if ((value as Pair<*, *>).first is OrderCancelIntent.OnViewInitialized) next.emit(value)
            5 -> if ((value as Pair<*, *>).first is OrderCancelIntent.OnReasonSelected) next.emit(value)
            6 -> if ((value as Pair<*, *>).first is OrderCancelIntent.OnReasonTextChanged) next.emit(value)
            7 -> if ((value as Pair<*, *>).first is OrderCancelIntent.OnSheetClosed) next.emit(value)
            8 -> if ((value as Pair<*, *>).first is OrderCancelIntent.OnSubmitClicked) next.emit(value)
            // The mapping cases assume an earlier filter has already narrowed the intent to this
            // subtype; otherwise the cast throws.
            9 -> next.emit(((value as Pair<*, *>).first as OrderCancelIntent.OnViewInitialized).form)
            10 -> {
                val intent = (value as Pair<*, *>).first as OrderCancelIntent.OnReasonSelected
                next.emit(CancelReasonSelection(intent.reasons, intent.reason))
            }
            11 -> next.emit(((value as Pair<*, *>).first as OrderCancelIntent.OnReasonTextChanged).text)
            12 -> {
                val state = (value as Pair<*, *>).second as OrderCancelViewState
                var param: OrderCancelParams? = null
                // The reason list is read only when the content is a SuccessResult; any other
                // content state leaves the list null, so nothing is emitted.
                val list = (state.contentState as? SuccessResult<*>)?.data as List<CancelReason>?
                val selected = list?.firstOrNull { it.selected }
                val desc = state.reasonDescription
                // A selected reason and a non-null description are both required, and an empty
                // description counts only when reasonDescriptionNeeded is false. For example, with
                // a selected reason, description "" and reasonDescriptionNeeded true, nothing is
                // emitted; with the flag false, OrderCancelParams(selected, "") goes out.
                if (selected != null && desc != null && (!state.reasonDescriptionNeeded || desc.length != 0)) {
                    param = OrderCancelParams(selected, desc)
                }
                if (param != null) next.emit(param)
            }
            // Cases 13 and 14 split on the same link string. Case 13 keeps intents whose action
            // carries it, while case 14 works on a bare AppAction and keeps every other link.
            13 -> if (((value as Pair<*, *>).first as UserInfoIntent.OnAppActionInvoked).action.appLink == "userIdentificationNumberInfo") next.emit(value)
            14 -> if ((value as AppAction).appLink != "userIdentificationNumberInfo") next.emit(value)
            15 -> if ((value as Pair<*, *>).first is UserInfoIntent.OnViewInitialized) next.emit(value)
            16 -> if ((value as Pair<*, *>).first is UserInfoIntent.OnSectionClick) next.emit(value)
            17 -> if ((value as Pair<*, *>).first is UserInfoIntent.OnAppActionInvoked) next.emit(value)
            18 -> if ((value as Pair<*, *>).first is UserInfoIntent.OnReloadClicked) next.emit(value)
            19 -> if ((value as Pair<*, *>).first is UserInfoIntent.OnSubmit) next.emit(value)
            20 -> if ((value as Pair<*, *>).first is UserInfoIntent.OnToolbarArrowClicked) next.emit(value)
            21 -> if ((value as Pair<*, *>).first is UserInfoIntent.OnLoginClicked) next.emit(value)
            22 -> if ((value as Pair<*, *>).first is UserInfoIntent.OnRegisterClicked) next.emit(value)
            23 -> if ((value as Pair<*, *>).first is UserInfoIntent.OnTextValueChanged) next.emit(value)
            24 -> if ((value as Pair<*, *>).first is UserInfoIntent.OnAppActionInvoked) next.emit(value)
            25 -> next.emit(((value as Pair<*, *>).first as UserInfoIntent.OnLoginClicked).redirectParams)
            26 -> next.emit(((value as Pair<*, *>).first as UserInfoIntent.OnRegisterClicked).redirectParams)
            27 -> {
                val event = value as Pair<*, *>
                // The key and value go out as a plain Pair, and the view state is dropped.
                val name = (event.first as UserInfoIntent.OnTextValueChanged).key
                val valText = (event.first as UserInfoIntent.OnTextValueChanged).value
                next.emit(Pair(name, valText))
            }
            28 -> {
                val state = (value as Pair<*, *>).second as UserInfoViewState
                var param: SubmitUserChangesData? = null
                val sectionData = state.currentSectionData
                if (sectionData != null) {
                    // Submitting needs both the current section data and the formatted data from
                    // the section state; if either is null, the submit produces no output.
                    val formatted = state.currentSectionState.data as UserSectionFormatted?
                    if (formatted != null) {
                        param = SubmitUserChangesData(sectionData, formatted)
                    }
                }
                if (param != null) next.emit(param)
            }
            else -> {
                // This branch is reached by any caseIndex outside 0–28, negative values included.
                // It expects a pair of an app-action intent and a user-info state.
                val event = value as Pair<*, *>
                val formatted = (event.second as UserInfoViewState).currentSectionState.data as UserSectionFormatted?
                var param: LoadFromARESData? = null
                if (formatted != null) {
                    // Without formatted section data, the action is dropped silently.
                    param = LoadFromARESData((event.first as UserInfoIntent.OnAppActionInvoked).action, formatted)
                }
                if (param != null) next.emit(param)
            }
        }
    }
}
