/*
 * Copies the three field values held on the items into the contact form, submits it through
 * PrideRexFetch in mode 1 on the default dispatcher, and emits one transformed result to the
 * collector. When the reply carries a form, the items take that form and re-read their three
 * fields from it, so they match what the server returned; otherwise only the confirmation is set.
 */
package app.priderex.form

import app.checkout.form.FormApiClient
import app.checkout.form.PrideRexFetch
import app.coroutines3.NetworkClient
import kotlinx.coroutines.Dispatchers
import cz.pridador.base.lib.detail.misc.model.data.priderex.ConfirmationWithForm
import cz.pridador.base.lib.detail.misc.model.data.priderex.PrideRexItems
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Sends the contact form of [items] with the selected `competitionEshop`, `competitionLink` and
 * `userEmail` values filled in, then emits the transformed items: with the returned form and its
 * values when the server sends a form back, otherwise with the returned confirmation.
 */
internal class PrideRexFormUpdater(
    private val items: PrideRexItems,
    private val host: NetworkClient,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Values are matched by both type and name, so a field with a matching name but another
        // type is left unchanged.
        val updatedContactForm = items.contactAction.form
            .copy(values = items.contactAction.form.values.map { value ->
                when (value) {
                    is Value.SetValue -> if (value.name == "competitionEshop") {
                        // A null selection on the items writes null into the form value.
                        value.copy(value = items.competitionEshop?.value)
                    } else value
                    is Value.TextValue -> when (value.name) {
                        "competitionLink" -> value.copy(value = items.competitionLink?.value)
                        "userEmail" -> value.copy(value = items.email?.value)
                        else -> value
                    }
                    else -> value
                }
            })

        val useCase = PrideRexFetch(host.network as FormApiClient, updatedContactForm, null, 1)
        // The cast assumes mode 1 of PrideRexFetch returns a ConfirmationWithForm; any other
        // result throws ClassCastException.
        val confirmationWithForm = withContext(Dispatchers.Default, useCase) as ConfirmationWithForm

        val updatedForm = confirmationWithForm.form

        if (updatedForm != null) {
            // Each lookup takes the first match, so a missing field becomes null and later
            // duplicates are ignored.
            val competitionEshop = updatedForm.values
                .filterIsInstance<Value.SetValue>()
                .firstOrNull { it.name == "competitionEshop" }
            val competitionLink = updatedForm.values
                .filterIsInstance<Value.TextValue>()
                .firstOrNull { it.name == "competitionLink" }
            val email = updatedForm.values
                .filterIsInstance<Value.TextValue>()
                .firstOrNull { it.name == "userEmail" }
            collector.emit(host.fetchTransform(items.copy(
                contactAction = items.contactAction.copy(form = updatedForm),
                competitionEshop = competitionEshop,
                competitionLink = competitionLink,
                email = email
            )))
        } else {
            // Here the form and the three fields keep the values they had before sending.
            collector.emit(host.fetchTransform(items.copy(confirmation = confirmationWithForm.confirmation)))
        }
    }
}
