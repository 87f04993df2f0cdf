/*
 * Wraps one callback in a mode chosen by the constructor. In text mode a TextFieldValue is
 * forwarded only when its text length is at most limit. In focus mode, limit is passed to the
 * callback each time a FocusState reports focus. Both modes return Unit.
 */
package app.ui.components

class FilteredCallback private constructor(
    private val mode: Int,
    private val callback: Function1<Any?, Any?>,
    private val limit: Int
) : Function1<Any?, Any?> {
    constructor(limit: Int, callback: Function1<androidx.compose.ui.text.input.TextFieldValue, Unit>) : this(0, callback as Function1<Any?, Any?>, limit)
    constructor(callback: Function1<Int, Unit>, limit: Int) : this(1, callback as Function1<Any?, Any?>, limit)

    override fun invoke(p1: Any?): Any? {
        if (mode != 0) {
            if ((p1 as androidx.compose.ui.focus.FocusState).isFocused) {
                callback.invoke(limit)
            }
        } else {
            if ((p1 as androidx.compose.ui.text.input.TextFieldValue).text.length <= limit) {
                callback.invoke(p1)
            }
        }
        return Unit
    }
}
