/*
 * Reducer with two modes fixed by which public constructor is used. The (index, String) form
 * writes one digit into the two-factor code and moves focus to the first blank slot. The
 * (ProductItem, index) form sets the amount and plus/minus flags of the matching product in a
 * successful product list. The private constructor ties kind to the form, so the casts in invoke
 * always match the stored value.
 */
package account.twofactor

import app.flow.emit11.MelmeTecProductViewState
import app.mvi.SuccessResult
import cz.pridador.base.lib.order.complaint.guide.model.product.data.ProductItem
import cz.pridador.base.lib.order.complaint.guide.model.product.data.ProductItems

class StateUpdater private constructor(
    private val kind: Int,
    private val index: Int,
    private val value: Any?
) : Function1<Any?, Any?> {

    constructor(index: Int, value: String) : this(0, index, value)

    constructor(value: ProductItem, index: Int) : this(1, index, value)

    override fun invoke(p0: Any?): Any? {
        when (this.kind) {
            0 -> {
                val viewState = p0 as TwoFactorAccountViewState
                val newValue = this.value as String
                val mappedCode = viewState.code.mapIndexed { position, digit -> if (position == this.index) newValue else digit }
                // Focus moves to the first blank slot after the write, or -1 once every slot is
                // filled. For example, writing "5" at index 2 of ["1","2","",""] gives
                // ["1","2","5",""] and focus 3.
                return viewState.copy(
                    code = mappedCode,
                    focusIndex = mappedCode.indexOfFirst { it.isBlank() }
                )
            }
            else -> {
                val viewState = p0 as MelmeTecProductViewState
                var state = viewState.state
                val items = state.dataOrNull() as ProductItems?
                if (items != null) {
                    val selected = this.value as ProductItem
                    val mappedItems = items.products.map { item ->
                        if (selected.id == item.id) {
                            // Here index is the new amount. Minus stays on only above 1 and plus
                            // only below maxAmount, and both need the item enabled. For example,
                            // amount 1 with max 5 gives minus off and plus on.
                            item.copy(
                                currentAmount = this.index,
                                minusEnabled = this.index > 1 && item.isEnabled,
                                plusEnabled = this.index < item.maxAmount && item.isEnabled
                            )
                        } else {
                            item
                        }
                    }
                    // A missing list leaves the old state untouched.
                    state = SuccessResult(items.copy(products = mappedItems))
                }

                return viewState.copy(state = state)
            }
        }
    }
}
