package app.box2box.ui

import app.cache.MappedFlow
import app.cache.TextValues
import app.mvi.BaseState
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.ErrorState
import app.mvi.IdleState
import app.mvi.LoadingState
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
    public val captured: Any?

    public constructor(index: Int, captured: Any?) {
        this.index = index
        this.captured = captured
    }

    public override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (this.index) {
            0 -> {
                val composer = p3 as z2.l
                val viewModel = captured as Box2BoxStartOrderViewModel
                val uiState = p2 as DataHolder
                val composerImpl = composer as z2.p_2
                composerImpl.c0(-1941884207)
                // LoadingState is matched by identity, so it is treated as a single shared
                // instance.
                if (uiState == LoadingState) {
                    composerImpl.c0(75906744)
                    Box2BoxStartOrderComposables.StartOrderLoading(composerImpl, 0)
                    composerImpl.q(false)
                } else {
                    val empty = z2.k_2.a
                    if (uiState is SuccessResult) {
                        composerImpl.c0(-1941793936)
                        val items = uiState.data as Box2BoxStartOrderItems
                        val changed = composerImpl.h(viewModel)
                        var selectHandler = composerImpl.N()
                        // Each handler is rebuilt only when the view model instance changes,
                        // keeping callbacks stable across recompositions.
                        if (changed || selectHandler == empty) {
                            selectHandler = StartOrderSelectHandler(viewModel)
                            composerImpl.n0(selectHandler)
                        }
                        val onSelect = selectHandler as Function1<*, *>
                        val changed1 = composerImpl.h(viewModel)
                        var changeHandler = composerImpl.N()
                        if (changed1 || changeHandler == empty) {
                            changeHandler = StartOrderChangeHandler(viewModel)
                            composerImpl.n0(changeHandler)
                        }
                        val onChange = changeHandler as Function1<*, *>
                        val changed2 = composerImpl.h(viewModel)
                        var detailHandler = composerImpl.N()
                        if (changed2 || detailHandler == empty) {
                            detailHandler = StartOrderDetailHandler(viewModel)
                            composerImpl.n0(detailHandler)
                        }
                        val onDetail = detailHandler as Function1<*, *>
                        val changed3 = composerImpl.h(viewModel)
                        var confirmHandler = composerImpl.N()
                        if (changed3 || confirmHandler == empty) {
                            confirmHandler = StartOrderConfirmHandler(viewModel)
                            composerImpl.n0(confirmHandler)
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
                        composerImpl.q(false)
                    } else if (uiState is ErrorState) {
                        composerImpl.c0(75926128)
                        val changed = composerImpl.h(viewModel)
                        var retryHandler = composerImpl.N()
                        if (changed || retryHandler == empty) {
                            retryHandler = StartOrderRetryHandler(viewModel)
                            composerImpl.n0(retryHandler)
                        }
                        Box2BoxErrorComposables.ErrorContent(retryHandler as Function0<Unit>, composerImpl, 0)
                        composerImpl.q(false)
                    } else {
                        if (uiState !is EmptyDataHolder) {
                            // Any DataHolder other than loading, success, error or empty ends
                            // composition with an exception.
                            throw q.d_2.R(composerImpl, 75905906, false)
                        }
                        composerImpl.c0(75930355)
                        composerImpl.q(false)
                    }
                }
                composerImpl.q(false)
                return Unit
            }

            1 -> {
                val composer = p3 as z2.l
                val viewModel = captured as Box2BoxSummaryViewModel
                val uiState = p2 as DataHolder
                val composerImpl = composer as z2.p_2
                composerImpl.c0(-987750042)
                val stateFlow = viewModel.state
                var mappedFlow = composerImpl.N()
                val empty = z2.k_2.a
                // The mapped flow is remembered without a key, so it stays bound to the state flow
                // of the first view model it saw.
                if (mappedFlow == empty) {
                    mappedFlow = MappedFlow(Box2BoxLambdas(29), stateFlow)
                    composerImpl.n0(mappedFlow)
                }
                val summaryState = yj.h_2.o(mappedFlow as af1.k2_2, composerImpl)
                // Back handling is turned off only while the summary is idle.
                val backEnabled = (summaryState.value as BaseState) !is IdleState
                val changed = composerImpl.h(viewModel)
                var backHandler = composerImpl.N()
                if (changed || backHandler == empty) {
                    backHandler = SummaryBackHandler(viewModel)
                    composerImpl.n0(backHandler)
                }
                j9.f_2.a(backEnabled, backHandler as Function0<Unit>, 0, composerImpl, 0)
                val value = summaryState.value as BaseState
                val changed1 = composerImpl.h(viewModel)
                var retryHandler = composerImpl.N()
                if (changed1 || retryHandler == empty) {
                    retryHandler = SummaryRetryHandler(viewModel)
                    composerImpl.n0(retryHandler)
                }
                val onRetry = retryHandler as Function0<Unit>
                val changed2 = composerImpl.h(viewModel)
                var closeHandler = composerImpl.N()
                if (changed2 || closeHandler == empty) {
                    closeHandler = SummaryCloseHandler(viewModel)
                    composerImpl.n0(closeHandler)
                }
                ConfirmationScreens.StateContent(
                    value,
                    null,
                    onRetry,
                    closeHandler as Function0<Unit>,
                    h3.h_2.e(
                        -1320879414,
                        DetailCallbackLambda(uiState, viewModel, summaryState),
                        composerImpl
                    ),
                    composerImpl,
                    196608,
                    10
                )
                composerImpl.q(false)
                return Unit
            }

            else -> {
                val data = p1 as UserData
                val info = p2 as UserInfo?
                val booleanValue = p3 as Boolean
                val bankIdInfo = p4 as BankIdBillingInfo?
                val authorization = captured as Authorization
                var billingInfo: BillingInfo? = null
                // Without BankID data, billing info is built only when city, street, zip, name and
                // phone are all valid; otherwise null is returned.
                if (bankIdInfo == null) {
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
                        val list = ArrayList<VatParameter>()
                        // VAT parameters with a null or empty value are dropped.
                        for (parameter in data.vatParameters) {
                            val value = parameter.value
                            if (value != null && value.length != 0) {
                                list.add(parameter)
                            }
                        }
                        val authorized = authorization.isAuthorized()
                        billingInfo = BillingInfo(name, login, street, zip, city, phone, list, booleanValue, authorized)
                    }
                } else {
                    // BankID data takes precedence: login is null, VAT parameters are empty, the
                    // flag is false, and the personal identification number becomes the only
                    // personal parameter.
                    val firm = bankIdInfo.firm
                    val street = bankIdInfo.street
                    val zip = bankIdInfo.zip
                    val city = bankIdInfo.city
                    val phone = bankIdInfo.phone
                    val list = rg.b_2.K(
                        PersonalParameter(
                            bankIdInfo.personalIdentificationNumberTitle,
                            bankIdInfo.personalIdentificationNumber
                        )
                    )
                    val authorized = authorization.isAuthorized()
                    val description = bankIdInfo.description
                    val bankIdIcon = bankIdInfo.bankIdIcon
                    billingInfo = BillingInfo(firm, null, street, zip, city, phone, emptyList(), false, authorized, list,
                        bankIdIcon, description)
                }
                return billingInfo
            }
        }
    }

}
