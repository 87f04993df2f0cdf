/*
 * Runs one of two form requests through the owner's form service and wraps the response in a data
 * model. Kind 0 maps each active buyback in the list, and any other kind wraps a single buyback
 * detail.
 */
package app.buyback

import cz.pridador.base.lib.buyback.model.detail.response.BuybackDetail
import cz.pridador.base.lib.buyback.model.list.response.ActiveBuybacks
import cz.pridador.base.utils.form.model.data.Form
import app.auth.storage.ApiCallCoroutine
import app.form.FormService

class LoadActiveBuybacks(private val kind: Int, private val owner: BuybackRepository,
    private val form: Form) : suspend (Any?) -> Any? {
    /**
     * Kind 0 passes 11 into the call coroutine and any other kind passes 13. formService must be a
     * FormService or the cast throws.
     */
    override suspend fun invoke(p1: Any?): Any? = when (kind) {
        0 -> ((owner.formService as FormService).a(form,
            ApiCallCoroutine(2, 11, null)) as ActiveBuybacks).buyouts.map {
            cz.pridador.base.lib.buyback.model.list.data.ActiveBuyback(it) }
        else -> cz.pridador.base.lib.buyback.model.detail.data.BuybackDetail((owner.formService as FormService).a(form,
            ApiCallCoroutine(2, 13, null)) as BuybackDetail)
    }
}
