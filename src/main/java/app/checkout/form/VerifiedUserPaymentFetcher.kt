/*
 * Turns forms into verified-user payment models. Each method calls FormService.fetch with a
 * response model as its type argument, then passes the result to the matching data model's
 * constructor. The methods share no state and need no call order. A failure in the fetch or in the
 * mapping reaches the caller as thrown, since nothing here catches it.
 */
package app.checkout.form

import app.form.FormService
import app.form.fetch
import cz.pridador.base.lib.cart.summary.api.model.data.UserVerificationFlows
import cz.pridador.base.lib.cart.summary.api.model.response.AuthenticationFormResponse
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.DelayedPaymentLimitExceeded
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.DelayedPaymentPaused
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserPaymentConditions
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserPaymentInfo
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.lib.detail.misc.model.response.verifieduserpayment.DelayedPaymentLimitExceeded as DelayedPaymentLimitExceededResponse
import cz.pridador.base.lib.detail.misc.model.response.verifieduserpayment.DelayedPaymentPaused as DelayedPaymentPausedResponse
import cz.pridador.base.lib.detail.misc.model.response.verifieduserpayment.VerifiedUserPaymentConditions as VerifiedUserPaymentConditionsResponse
import cz.pridador.base.lib.detail.misc.model.response.verifieduserpayment.VerifiedUserPaymentInfo as VerifiedUserPaymentInfoResponse

/**
 * Loads the verified-user payment forms (DiModuleHandler 24 builds it on the FormService). Each
 * fetch requests the form, reads the response model and maps it with the data model's response
 * constructor.
 */
class VerifiedUserPaymentFetcher(private val formService: FormService) : VerifiedUserPaymentSource {

    /**
     * The type argument of fetch selects how the body is read, so it must match the response class
     * this data constructor accepts.
     */
    suspend fun fetchVerifiedUserPaymentConditions(form: Form): VerifiedUserPaymentConditions =
        VerifiedUserPaymentConditions(formService.fetch<VerifiedUserPaymentConditionsResponse>(form))

    /**
     * The info response is mapped the same way, through its own data constructor.
     */
    suspend fun fetchVerifiedUserPaymentInfo(form: Form): VerifiedUserPaymentInfo =
        VerifiedUserPaymentInfo(formService.fetch<VerifiedUserPaymentInfoResponse>(form))

    /**
     * Used for the case where the delayed payment limit is exceeded; the response is wrapped by
     * DelayedPaymentLimitExceeded's response constructor.
     */
    suspend fun fetchDelayedPaymentLimitExceeded(form: Form): DelayedPaymentLimitExceeded =
        DelayedPaymentLimitExceeded(formService.fetch<DelayedPaymentLimitExceededResponse>(form))

    /**
     * Used for the paused state of delayed payment; its mapping is the same as for the other
     * fetches.
     */
    suspend fun fetchDelayedPaymentPaused(form: Form): DelayedPaymentPaused =
        DelayedPaymentPaused(formService.fetch<DelayedPaymentPausedResponse>(form))

    // VerifiedUserSelectionCollector sends the form with its returnPath and reads the flows.
    suspend fun fetchAuthenticationFlows(form: Form): UserVerificationFlows =
        UserVerificationFlows(formService.fetch<AuthenticationFormResponse>(form))
}
