/*
 * Dispatches on index inside one Function4 with three behaviours. Index 0 renders the start-order
 * screen for a DataHolder state and index 1 renders the summary screen. Both take (unused, state,
 * Composer, unused) and read the view model from captured. Every other index is a plain function
 * that builds a BillingInfo from (UserData, UserInfo?, Boolean, BankIdBillingInfo?) with captured
 * as the Authorization, returning null when profile data is incomplete. The composable cases
 * remember their callback objects per view model and wrap everything in one replace group, so
 * group calls must stay balanced on every path.
 */
package app.box2box.ui

import app.cache.MappedFlow
import app.cache.TextValues
import app.mvi.BaseState
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.ErrorState
import app.mvi.IdleState
import app.mvi.PrilaNorEmpty
import app.mvi.SuccessResult
import app.ui.compose2.ConfirmationScreens
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.isAuthorized
import cz.pridador.base.api.user.web.api.model.data.PersonalParameter
import cz.pridador.base.api.user.web.api.model.data.UserData
import cz.pridador.base.api.user.web.api.model.data.UserInfo
import cz.pridador.base.api.user.web.api.model.data.VatParameter
import cz.pridador.base.lib.box2box.model.startorder.data.Box2BoxStartOrderItems
import cz.pridador.base.lib.box2box.viewmodel.startorder.Box2BoxStartOrderViewModel
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryViewModel
import cz.pridador.base.lib.cart.summary.model.data.BankIdBillingInfo
import cz.pridador.base.lib.cart.summary.model.data.BillingInfo
import java.util.ArrayList

public class SwitchLambda : Function4<Any?, Any?, Any?, Any?, Any?> {
    public val index: Int
    /**
     * captured must suit the index: Box2BoxStartOrderViewModel for 0, Box2BoxSummaryViewModel for
     * 1, and an Authorization otherwise; a wrong type throws ClassCastException at the cast.
     */
    public val captured: Any?

    public constructor(index: Int, captured: Any?) {
        this.index = index
        this.captured = captured
    }

    public override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (this.index) {
            0 -> {
                val composer = p3 as androidx.compose.runtime.Composer
                val viewModel = captured as Box2BoxStartOrderViewModel
                val uiState = p2 as DataHolder<*>
                val composerImpl = composer as androidx.compose.runtime.Composer
                // This outer group wraps every branch of the case, and each inner branch opens and
                // closes its own keyed group inside it.
                composerImpl.startReplaceGroup(-1941884207)
                // PrilaNorEmpty is matched by identity, so it is treated as a single shared
                // instance.
                if (uiState == PrilaNorEmpty) {
                    composerImpl.startReplaceGroup(75906744)
                    Box2BoxStartOrderComposables.StartOrderLoading(composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (uiState is SuccessResult) {
                        composerImpl.startReplaceGroup(-1941793936)
                        // data must be Box2BoxStartOrderItems; any other payload throws
                        // ClassCastException.
                        val items = uiState.data as Box2BoxStartOrderItems
                        // Each of the four handlers has its own remembered slot and is rebuilt
                        // only on first composition or when changedInstance reports a different
                        // view model; each uses its own changedInstance call because each call
                        // consumes a slot.
                        val changed = composerImpl.changedInstance(viewModel)
                        var selectHandler = composerImpl.rememberedValue()
                        if (changed || selectHandler == empty) {
                            selectHandler = StartOrderSelectHandler(viewModel)
                            composerImpl.updateRememberedValue(selectHandler)
                        }
                        val onSelect = selectHandler as Function1<*, *>
                        val changed1 = composerImpl.changedInstance(viewModel)
                        var changeHandler = composerImpl.rememberedValue()
                        if (changed1 || changeHandler == empty) {
                            changeHandler = StartOrderChangeHandler(viewModel)
                            composerImpl.updateRememberedValue(changeHandler)
                        }
                        val onChange = changeHandler as Function1<*, *>
                        val changed2 = composerImpl.changedInstance(viewModel)
                        var detailHandler = composerImpl.rememberedValue()
                        if (changed2 || detailHandler == empty) {
                            detailHandler = StartOrderDetailHandler(viewModel)
                            composerImpl.updateRememberedValue(detailHandler)
                        }
                        val onDetail = detailHandler as Function1<*, *>
                        val changed3 = composerImpl.changedInstance(viewModel)
                        var confirmHandler = composerImpl.rememberedValue()
                        if (changed3 || confirmHandler == empty) {
                            confirmHandler = StartOrderConfirmHandler(viewModel)
                            composerImpl.updateRememberedValue(confirmHandler)
                        }
                        Box2BoxStartOrderComposables.StartOrderContent(
                            items,
                            onSelect,
                            onChange,
                            onDetail,
                            confirmHandler as Function1<*, *>,
                            composerImpl,
                            0
                        )
                        composerImpl.endReplaceGroup()
                    } else if (uiState is ErrorState) {
                        // This branch's retry handler sits in its own group, so moving between
                        // error and success states drops one branch's remembered handlers and
                        // builds the other's afresh.
                        composerImpl.startReplaceGroup(75926128)
                        val changed = composerImpl.changedInstance(viewModel)
                        var retryHandler = composerImpl.rememberedValue()
                        if (changed || retryHandler == empty) {
                            retryHandler = StartOrderRetryHandler(viewModel)
                            composerImpl.updateRememberedValue(retryHandler)
                        }
                        Box2BoxErrorComposables.ErrorContent(retryHandler as Function0<Unit>, composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    } else {
                        // Any other DataHolder throws NoWhenBranchMatchedException, after opening
                        // and closing a group of its own.
                        if (uiState !is EmptyDataHolder<*>) {
                            composerImpl.startReplaceGroup(75905906)
                            composerImpl.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                        // EmptyDataHolder renders nothing but still occupies a keyed group.
                        composerImpl.startReplaceGroup(75930355)
                        composerImpl.endReplaceGroup()
                    }
                }
                composerImpl.endReplaceGroup()
                return Unit
            }

            1 -> {
                val composer = p3 as androidx.compose.runtime.Composer
                val viewModel = captured as Box2BoxSummaryViewModel
                val uiState = p2 as DataHolder<*>
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-987750042)
                val stateFlow = viewModel.state
                // Remembered with no key, so the flow is built once from the first viewModel.state
                // this group sees; Box2BoxLambdas(29) picks the mapping, and both reads below cast
                // its result to BaseState.
                var mappedFlow = composerImpl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (mappedFlow == empty) {
                    mappedFlow = MappedFlow(Box2BoxLambdas(29), stateFlow)
                    composerImpl.updateRememberedValue(mappedFlow)
                }
                // The cast requires the MappedFlow to be a StateFlow.
                val summaryState = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(mappedFlow as kotlinx.coroutines.flow.StateFlow<Any?>, composerImpl)
                // Back presses go to SummaryBackHandler whenever the mapped state is anything but
                // IdleState; while idle the handler is disabled and the press passes on.
                val backEnabled = (summaryState.value as BaseState) !is IdleState
                val changed = composerImpl.changedInstance(viewModel)
                var backHandler = composerImpl.rememberedValue()
                if (changed || backHandler == empty) {
                    backHandler = SummaryBackHandler(viewModel)
                    composerImpl.updateRememberedValue(backHandler)
                }
                app.cart.collect.runInComposer(composerImpl) { androidx.activity.compose.BackHandler(backEnabled, backHandler as Function0<Unit>) }
                val value = summaryState.value as BaseState
                val changed1 = composerImpl.changedInstance(viewModel)
                var retryHandler = composerImpl.rememberedValue()
                if (changed1 || retryHandler == empty) {
                    retryHandler = SummaryRetryHandler(viewModel)
                    composerImpl.updateRememberedValue(retryHandler)
                }
                val onRetry = retryHandler as Function0<Unit>
                val changed2 = composerImpl.changedInstance(viewModel)
                var closeHandler = composerImpl.rememberedValue()
                if (changed2 || closeHandler == empty) {
                    closeHandler = SummaryCloseHandler(viewModel)
                    composerImpl.updateRememberedValue(closeHandler)
                }
                // StateContent receives the current state, the retry and close handlers, and a
                // tracked lambda built from uiState, viewModel and the State holding the mapped
                // value.
                ConfirmationScreens.StateContent(
                    value,
                    null,
                    onRetry,
                    closeHandler as Function0<Unit>,
                    androidx.compose.runtime.internal.composableLambda(
                        composerImpl,
                        -1320879414, true,
                        DetailCallbackLambda(uiState, viewModel, summaryState)
                    ),
                    composerImpl,
                    196608,
                    10
                )
                composerImpl.endReplaceGroup()
                return Unit
            }

            else -> {
                // p1 must be non-null UserData and p3 a non-null Boolean, or the casts throw; p2
                // and p4 may be null.
                val data = p1 as UserData
                val info = p2 as UserInfo?
                val booleanValue = p3 as Boolean
                val bankIdInfo = p4 as BankIdBillingInfo?
                val authorization = captured as Authorization<*>
                var billingInfo: BillingInfo? = null
                if (bankIdInfo == null) {
                    // Without BankID data the profile is used: city, street, zip, the UserInfo
                    // name and phone each go through TextValues.validOrNull, and if any comes back
                    // null the result stays null.
                    val city = TextValues.validOrNull(data.city)
                    val street = TextValues.validOrNull(data.street)
                    val zip = TextValues.validOrNull(data.zip)
                    val name = TextValues.validOrNull(info?.name)
                    val phone = TextValues.validOrNull(data.phone)
                    if (city != null && street != null && zip != null && name != null && phone != null) {
                        val email = data.email
                        // a blank e-mail falls back to the login, "@" when there is no user info
                        val login: String?
                        if (email != null && !email.isBlank()) {
                            login = email
                        } else if (info != null) {
                            login = info.login
                        } else {
                            login = "@"
                        }
                        // Only VAT parameters whose value is non-null and non-empty are kept:
                        // values "A1", "" and null keep just the first, and a single space is
                        // kept, as only the length is tested.
                        val list = ArrayList<VatParameter>()
                        for (parameter in data.vatParameters) {
                            val value = parameter.value
                            if (value != null && value.length != 0) {
                                list.add(parameter)
                            }
                        }
                        val authorized = authorization.isAuthorized()
                        // booleanValue from p3 is used only in this branch; the BankID branch
                        // always passes false.
                        billingInfo = BillingInfo(name, login, street, zip, city, phone, list, booleanValue, authorized)
                    }
                } else {
                    // With BankID data the profile is ignored and the BankID fields are used as
                    // given, without validOrNull, so this branch always returns a BillingInfo.
                    val firm = bankIdInfo.firm
                    val street = bankIdInfo.street
                    val zip = bankIdInfo.zip
                    val city = bankIdInfo.city
                    val phone = bankIdInfo.phone
                    // The personal identification number and its title form the one
                    // PersonalParameter in the list given as the tenth argument.
                    val list = kotlin.collections.listOf(PersonalParameter(
                            bankIdInfo.personalIdentificationNumberTitle,
                            bankIdInfo.personalIdentificationNumber
                        ))
                    val authorized = authorization.isAuthorized()
                    val description = bankIdInfo.description
                    val bankIdIcon = bankIdInfo.bankIdIcon
                    // firm takes the place that name has in the other branch, the login is null
                    // and the VAT list is empty.
                    billingInfo = BillingInfo(firm, null, street, zip, city, phone, emptyList(), false, authorized, list,
                        bankIdIcon, description)
                }
                // null only when no BankID data was given and a profile field failed validation.
                return billingInfo
            }
        }
    }

}
