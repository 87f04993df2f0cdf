/*
 * Sets the verify-age view state's content from the stored result and keeps its side effect. Type
 * 0 needs a VerifyAgeSuccess and type 1 a VerifyAgeError; if the type does not match the result,
 * the cast throws.
 */
package app.verifyage

import app.mvi.ErrorResult
import app.mvi.SuccessResult
import verifyresult.VerifyAgeError
import verifyresult.VerifyAgeResult
import verifyresult.VerifyAgeSuccess

internal class VerifyAgeResultMapper(private val result: VerifyAgeResult, private val type: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return (p1 as VerifyCustomerAgeViewState).copy(
            contentState = when (type) {
                0 -> SuccessResult((result as VerifyAgeSuccess).data)
                else -> ErrorResult((result as VerifyAgeError).error)
            }
        )
    }
}
