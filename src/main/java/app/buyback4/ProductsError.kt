/*
 * Error variant of ProductsResult; toString prints it as Error(error=...).
 */
package app.buyback4

import app.resourcestate.ResourceStateBase

data class ProductsError(val error: ResourceStateBase) : ProductsResult() {
    override fun toString(): String = "Error(error=$error)"
}
