/*
 * Wraps a failed resource state as a VerifiedPaymentBase, printed as Error(error=...).
 */
package app.payment.verified

import app.resourcestate.ResourceStateBase

data class ErrorState(val error: ResourceStateBase) : VerifiedPaymentBase() {
    override fun toString(): String = "Error(error=$error)"
}
