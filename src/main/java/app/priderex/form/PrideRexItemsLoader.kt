package app.priderex.form

import app.checkout.form.FormApiClient
import app.checkout.form.PrideRexFetch
import app.coroutines3.NetworkClient
import kotlinx.coroutines.Dispatchers
import cz.pridador.base.lib.detail.misc.model.data.priderex.PrideRex
import cz.pridador.base.lib.detail.misc.model.data.priderex.PrideRexItems
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.withContext

/**
 * Loads the price guarantee for [form], picks the competition e-shop, competition link and user
 * e-mail values from its contact form and passes the resulting [PrideRexItems] to the host's transform.
 */
internal class PrideRexItemsLoader(
    private val host: NetworkClient,
    private val form: Form,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val useCase = PrideRexFetch(host.network as FormApiClient, form, null, 0)
        // The fetch runs on the default dispatcher; the unchecked cast assumes mode 0 of
        // PrideRexFetch returns a PrideRex.
        val prideRex = withContext(Dispatchers.Default, useCase) as PrideRex

        // Each lookup takes only the first value with the matching name and type; a missing field
        // yields null, which later leaves that value empty when the form is sent.
        val competitionEshop = prideRex.contactAction.form.values
            .filterIsInstance<Value.SetValue>()
            .firstOrNull { it.name == "competitionEshop" }
        // The link and the e-mail are both text values, so they are told apart only by name.
        val competitionLink = prideRex.contactAction.form.values
            .filterIsInstance<Value.TextValue>()
            .firstOrNull { it.name == "competitionLink" }
        val e = prideRex.contactAction.form.values
            .filterIsInstance<Value.TextValue>()
            .firstOrNull { it.name == "userEmail" }

        // confirmation starts as null because nothing has been submitted yet; the updater fills it
        // in after sending.
        return host.fetchTransform(
            PrideRexItems(
                self = prideRex.self,
                descriptionText = prideRex.descriptionText,
                productInfo = prideRex.productInfo,
                contactAction = prideRex.contactAction,
                contactFormDescription = prideRex.contactFormDescription,
                contactFormTitle = prideRex.contactFormTitle,
                termsText = prideRex.termsText,
                termsAdditionalInfo = prideRex.termsAdditionalInfo,
                competitionEshop = competitionEshop,
                competitionLink = competitionLink,
                email = e,
                confirmation = null,
            )
        )
    }
}
