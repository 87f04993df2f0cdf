/*
 * Pairs an input value of any type with the SuccessResult state it applies to.
 */
package app.review.submit

import app.mvi.SuccessResult

data class InputChangedData<T : Any>(
    val inputData: Any?,
    val state: SuccessResult<T>
)
