/*
 * Records text field values in a chain headed by a. a() ignores a value equal to the head and
 * overwrites the head in place when the text is unchanged. Otherwise it pushes a new head, clears
 * b and adds the text length to c.
 */
package app.ui.content

// Keeps a linked history of text field values; once the stored text exceeds 100000 characters,
// the oldest entry is dropped.
class s3_2 {
    @JvmField var a: j2.m_2? = null
    @JvmField var b: j2.m_2? = null
    @JvmField var c = 0
    @JvmField var d: Long? = null
    @JvmField var e = false

    fun a(value: androidx.compose.ui.text.input.TextFieldValue) {
        e = false

        if (value == a?.c) {
            return
        }

        if (value.a.b == (a?.c as androidx.compose.ui.text.input.TextFieldValue?)?.text) {
            a?.c = value
            return
        }

        a = j2.m_2(a, 1, value)
        b = null
        c += (value.a.b.length)
        if (c <= 100000) return
        var cell = a
        if (cell?.b != null) {
            while (true) {
                val next = cell?.b as j2.m_2?
                val afterNext = next?.b
                if (afterNext == null) {
                    break
                }
                cell = cell?.b as j2.m_2?
            }
            // Cuts off the last link of the chain. When the head has no link, nothing is removed.
            cell?.b = null
            return
        }
    }

}
