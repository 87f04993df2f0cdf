/*
 * The type picks the action: 0 and 1 pass the requester to f on the argument, and any other type
 * passes it to FocusRequester.a and ignores the argument; the result is always Unit.
 */
package app.compose2

import s3.FocusRequester
import s3.s_2

class FocusPropertiesLambda(val requester: FocusRequester?, val type: Int) : Function1<Any?, Any?> {

    public override fun invoke(p1: Any?): Any? {
        when (type) {
            0, 1 -> {
                (p1 as s_2).f(requester)
            }
            else -> {
                FocusRequester.a(requester)
            }
        }
        return Unit
    }
}
