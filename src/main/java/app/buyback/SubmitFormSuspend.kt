package app.buyback

import cz.pridador.base.utils.form.model.data.Form
import app.auth.storage.ApiCallCoroutine
import app.form.FormService

class SubmitFormSuspend(private val kind: Int,
    private val owner: BuybackRepository,
) : suspend (Form) -> Any? {
    /**
     * Kind 0 passes 5 into the call coroutine and every other kind passes 9; formService must be a
     * FormService or the cast throws.
     */
    override suspend fun invoke(form: Form): Any? = when (kind) {
        0 -> (owner.formService as FormService).a(form,
            ApiCallCoroutine(2, 5, null))
        else -> (owner.formService as FormService).a(form,
            ApiCallCoroutine(2, 9, null))
    }
}
