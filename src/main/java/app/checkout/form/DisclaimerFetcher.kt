package app.checkout.form

import app.form.FormService
import app.form.fetch
import cz.pridador.base.lib.detail.misc.model.data.disclaimer.Disclaimer
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.lib.detail.misc.model.response.disclaimer.Disclaimer as DisclaimerResponse

/**
 * Loads a disclaimer form (DiModuleHandler 26 builds it on the FormService). The response model is
 * mapped with the data model's response constructor.
 */
class DisclaimerFetcher(private val formService: FormService) : DisclaimerSource {

    override suspend fun fetchDisclaimer(form: Form): Disclaimer =
        Disclaimer(formService.fetch<DisclaimerResponse>(form))
}
