package app.checkout.form

import cz.pridador.base.lib.detail.misc.model.data.disclaimer.Disclaimer
import cz.pridador.base.utils.form.model.data.Form

/**
 * The type under which the disclaimer loader is looked up (app.lookup.ViewModelFactory gets it for
 * the disclaimer screen, ApiInterceptorBundle 13 loads through it); DisclaimerFetcher implements it.
 */
interface DisclaimerSource {
    suspend fun fetchDisclaimer(form: Form): Disclaimer
}
