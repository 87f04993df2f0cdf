/*
 * Error variant of BuybackResult; toString prints it as Error(error=...).
 */
package app.buyback4

import app.resourcestate.ResourceStateBase

data class BuybackError(val error: ResourceStateBase) : BuybackResult() {
    override fun toString(): String = "Error(error=$error)"
}
