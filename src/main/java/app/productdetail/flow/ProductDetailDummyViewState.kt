/*
 * Response that carries only a sequence list, compared by data-class equality.
 */
package app.productdetail.flow

import app.mvi.Response

data class ProductDetailDummyViewState(
    val sequence: List<Any>)
    : Response
