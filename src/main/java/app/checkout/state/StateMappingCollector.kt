/*
 * A single flow collector stands in for many small flow operators, and the integer branch fixed at
 * construction picks which one runs. Each upstream value is cast to the type its branch expects
 * and then mapped to a new value, replaced by a constant, or filtered by the type of a pair's
 * first element before being sent to downstream. The two fields never change, so emit keeps no
 * other state between calls. A value of the wrong type for the branch makes the cast throw, and
 * the exception reaches the upstream emitter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.checkout.state

import app.address.form.CityChanged
import app.address.form.CompanyIdChanged
import app.address.form.EmailChanged
import app.address.form.FirstNameChanged
import app.address.form.IsCompanyChanged
import app.address.form.LastNameChanged
import app.address.form.PhoneChanged
import app.address.form.VatIdChanged
import app.checkout.locker2.DocumentParams
import app.errors2.ComplaintDetailDeps
import app.errors2.ErrorsCleared
import app.errors2.SuccessState
import app.forms2.ReservationSuccess
import app.mvi.ConfirmIntent
import app.resource.LocalizedText
import app.ui.content.ScreenContentLambda
import cz.pridador.base.api.order.api.model.data.OrderDropshipmentCancelDialog
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.Authorized
import cz.pridador.base.api.user.common.api.model.authorizedOrNull
import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb
import cz.pridador.base.lib.buyback.viewmodel.state.BuybackStateIntent
import cz.pridador.base.lib.order.complaint.model.detail.data.AnonymousComplaint
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailType
import cz.pridador.base.lib.product.detail.viewmodel.benchmark.CommodityBenchmarkIntent
import cz.pridador.base.lib.web.model.data.WebInfoResult
import cz.pridador.base.lib.web.viewmodel.webInfo.WebInfoIntent
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import kotlinx.coroutines.flow.FlowCollector

/** Maps each upstream value according to [branch] and passes the result on to [downstream]. */
class StateMappingCollector
/**
 * Values 0 to 28 each pick their own case in emit, and any other number falls to the else case,
 * which filters exactly like branch 27.
 */
constructor(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val branch: Int,
) : FlowCollector<Any?> {

    // The deps argument is not read, and this constructor always builds the anonymous-complaint
    // mapping of branch 3.
    constructor(downstream: FlowCollector<Any?>, deps: ComplaintDetailDeps) : this(downstream, 3)

    // Each branch suspends on downstream.emit, so the upstream waits until the downstream has
    // taken the value. Filtering branches emit nothing when their test fails.
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                // Only the second element of the pair is read, and the first is ignored.
                val ui = (value as Pair<*, *>).second as ValroTecState

                val stateAction = ui.state.value?.stateAction
                val documentNumber = ui.state.value?.documentNumber
                // Both fields come from the same state value, and if either is null the input is
                // dropped without any emission.
                if (stateAction != null && documentNumber != null) {
                    downstream.emit(DocumentParams(stateAction.form, documentNumber))
                }
            }

            1 -> {
                // The input is ignored, so every upstream value, whatever it is, yields one
                // ErrorsCleared; for example, three upstream values give three ErrorsCleared.
                downstream.emit(ErrorsCleared)
            }

            2 -> {
                // The wrapper is unwrapped, and only its data field goes downstream.
                val result = value as ReservationSuccess
                val reservation = result.data
                downstream.emit(reservation)
            }

            3 -> {
                val data = value as AnonymousComplaint
                val type = data.type
                val name = data.name
                val state = data.state
                // The text is built from the complaint's type, name and state, and the complaint
                // itself is passed along with it into the Anonymous detail type.
                val text = LocalizedText.of(
                    ScreenContentLambda(type, name, state),
                )

                downstream.emit(
                    SuccessState(ComplaintDetailType.Anonymous(text, data)),
                )
            }

            4 -> {
                val data = value as OrderDropshipmentCancelDialog
                downstream.emit(ConfirmIntent(data))
            }
            5 -> {
                // Branches 5 to 7 forward the whole pair unchanged only when its first element is
                // the named intent subtype.
                if ((value as Pair<*, *>).first is CommodityBenchmarkIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }

            6 -> {
                if ((value as Pair<*, *>).first is CommodityBenchmarkIntent.OnNavigationClicked) {
                    downstream.emit(value)
                }
            }
            7 -> {
                if ((value as Pair<*, *>).first is CommodityBenchmarkIntent.OnToolbarArrowClicked) {
                    downstream.emit(value)
                }
            }
            // The first element is cast without a check, so this branch works only on pairs
            // already passed through a filter like branch 6.
            8 -> downstream.emit(
                ((value as Pair<*, *>).first as CommodityBenchmarkIntent.OnNavigationClicked).navigationReference,
            )
            // The result is the login when authorized and null otherwise, so downstream receives
            // null instead of skipping.
            9 -> downstream.emit(((value as Authorization<*>).authorizedOrNull() as Authorized?)?.login)
            10 -> {
                // Branches 10 and 13 apply the same filter.
                if ((value as Pair<*, *>).first is WebInfoIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            11 -> {
                if ((value as Pair<*, *>).first is WebInfoIntent.OnConfirmClicked) {
                    downstream.emit(value)
                }
            }

            12 -> {
                if ((value as Pair<*, *>).first is WebInfoIntent.OnCancelClicked) {
                    downstream.emit(value)
                }
            }

            13 -> {
                if ((value as Pair<*, *>).first is WebInfoIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }

            14 -> {
                // Both parts are read from the same OnViewInitialized intent, which must already
                // hold, as after the filter of branch 10 or 13.
                val event = value as Pair<*, *>
                downstream.emit(
                    Pair(
                        (event.first as WebInfoIntent.OnViewInitialized).webInfo,
                        (event.first as WebInfoIntent.OnViewInitialized).resultReceiver,
                    ),
                )
            }
            // Branches 15 and 16 ignore the input and emit a fixed result per value.
            15 -> downstream.emit(WebInfoResult.Ok)
            16 -> downstream.emit(WebInfoResult.Cancel)
            17 -> {
                val event = value as Pair<*, *>
                // Only the receiver is emitted, and it also relies on the first element being
                // OnViewInitialized.
                downstream.emit((event.first as WebInfoIntent.OnViewInitialized).resultReceiver)
            }

            18 -> {
                // Branches 18 to 25 share this shape: the field's state is paired with a change
                // event that wraps the same field, and a null field gives Pair(null,
                // FirstNameChanged(null)).
                val firstName = value as FormFieldState?
                downstream.emit(
                    Pair(
                        firstName?.state,
                        FirstNameChanged(firstName),
                    ),
                )
            }

            19 -> {
                val lastName = value as FormFieldState?
                downstream.emit(
                    Pair(
                        lastName?.state,
                        LastNameChanged(lastName),
                    ),
                )
            }

            20 -> {
                val isCompany = value as FormFieldState?
                downstream.emit(
                    Pair(
                        isCompany?.state,
                        IsCompanyChanged(isCompany),
                    ),
                )
            }

            21 -> {
                val companyId = value as FormFieldState?
                downstream.emit(
                    Pair(
                        companyId?.state,
                        CompanyIdChanged(companyId),
                    ),
                )
            }

            22 -> {
                val vatId = value as FormFieldState?
                downstream.emit(
                    Pair(
                        vatId?.state,
                        VatIdChanged(vatId),
                    ),
                )
            }

            23 -> {
                val email = value as FormFieldState?
                downstream.emit(
                    Pair(
                        email?.state,
                        EmailChanged(email),
                    ),
                )
            }

            24 -> {
                val city = value as FormFieldState?
                downstream.emit(
                    Pair(
                        city?.state,
                        CityChanged(city),
                    ),
                )
            }

            // Phone is the one field of that group typed as PhoneFormFieldState.
            25 -> { val code = value as PhoneFormFieldState?
                downstream.emit(
                    Pair(
                        code?.state,
                        PhoneChanged( code),
                    ),
                )
            }
            26 -> {
                // The validation options and the country both come from the same user, so they
                // always arrive together.
                val user = value as AuthUserWeb
                downstream.emit(
                    Pair(
                        user.userData.phoneValidationOptions,
                        user.country,
                    ),
                )
            }
            27 ->{
                if ((value as Pair<*, *>).first is BuybackStateIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            28 -> {
                if ((value as Pair<*, *>).first is BuybackStateIntent.OnReloadClicked) {
                    downstream.emit(value)
                }
            }
            else -> {
                // This filter is the same as branch 27, so any unlisted branch number acts as
                // branch 27.
                if ((value as Pair<*, *>).first is BuybackStateIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
        }
    }
}
