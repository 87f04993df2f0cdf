/*
 * Returns a copy of a consent-holding state with one consent swapped in. The kind chosen at
 * construction decides which state type invoke receives and which list it rewrites. Kind 0
 * rewrites a QuickOrderSummaryState's cart consents, kind 1 the regulatory consents in a
 * CartSummaryLoadedState's form, kind 2 that form's consents, and any other kind a
 * FastCheckoutDialog's cart consents. Kinds 0, 1 and the default also recompute a flag from
 * whether every value is true. Kind 2 leaves flags as they were.
 */
package app.quickorder.flow

import app.callback.Invokable
import cz.pridador.base.api.cart.content.api.model.data.Consent
import cz.pridador.base.cart.content.model.data.FastCheckoutDialog
import cz.pridador.base.lib.cart.summary.model.data.CartSummaryLoadedState
import cz.pridador.base.lib.cart.summary.model.data.ConsentsForm
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummaryState

/**
 * kind must match the runtime type passed to invoke; otherwise the cast throws.
 */
class ConsentUpdater(val consent: Consent, val kind: Int) : Invokable {
    override fun invoke(obj: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val quickOrderSummaryState = obj as QuickOrderSummaryState
                // Replaces the consent that has the same id as the updated one
                val arrayList = quickOrderSummaryState.cartConsents?.map {
                    // Every entry with a matching consentId is replaced, so duplicates all take
                    // the new value. If none matches, the content stays the same and the flag is
                    // still recomputed.
                    if (it.consentId == this.consent.consentId) this.consent else it
                }
                // A missing or empty list counts as all accepted
                quickOrderSummaryState.copy(
                    cartConsents = arrayList,
                    consentsApproved = arrayList?.all { it.value } ?: true
                )
            }
            1 -> {
                val cartSummaryLoadedState = obj as CartSummaryLoadedState
                val regulatoryConsents = cartSummaryLoadedState.consentsForm.regulatoryConsents
                val arrayList3 = regulatoryConsents.map {
                    if (it.consentId == this.consent.consentId) this.consent else it
                }
                // Copying the form keeps its other fields, such as consents, as they were.
                val consentsForm: ConsentsForm =
                    cartSummaryLoadedState.consentsForm.copy(regulatoryConsents = arrayList3)
                // Example: regulatory consents [A=true, B=false] updated with B=true give [A=true,
                // B=true], so regulatoryConsentsApproved is true. An empty list also gives true.
                cartSummaryLoadedState.copy(
                    consentsForm = consentsForm,
                    regulatoryConsentsApproved = arrayList3.all { it.value }
                )
            }
            2 -> {
                val cartSummaryLoadedState2 = obj as CartSummaryLoadedState
                val consentsForm = cartSummaryLoadedState2.consentsForm
                val consents = cartSummaryLoadedState2.consentsForm.consents
                val arrayList4 = consents.map {
                    if (it.consentId == this.consent.consentId) this.consent else it
                }
                // Only the form's consents list changes; regulatoryConsentsApproved is copied
                // unchanged.
                cartSummaryLoadedState2.copy(consentsForm = consentsForm.copy(consents = arrayList4))
            }
            else -> {
                val fastCheckoutDialog = obj as FastCheckoutDialog
                // canContinue follows the same rule as consentsApproved in kind 0.
                val arrayList5 = fastCheckoutDialog.cartConsents?.map {
                    if (it.consentId == this.consent.consentId) this.consent else it
                }
                // A missing or empty list counts as all accepted
                fastCheckoutDialog.copy(
                    cartConsents = arrayList5,
                    canContinue = arrayList5?.all { it.value } ?: true
                )
            }
        }
    }
}
