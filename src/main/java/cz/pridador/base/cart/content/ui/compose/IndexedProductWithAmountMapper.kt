package cz.pridador.base.cart.content.ui.compose

// Applies the mapper to the list element at the given index.
class IndexedProductWithAmountMapper(
    val mapper: (Any?) -> Any?,
    val items: List<Any?>
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException before the mapper runs.
     */
    override fun invoke(index: Int) = mapper(items[index])
}
