package textfield

import androidx.compose.ui.text.input.TextFieldValue

/**
 * TextFieldValue for Java callers: its constructors take the inline TextRange, so javac sees
 * them only as synthetic and cannot call them.
 */
object TextFieldValues {

    /** Empty text, cursor at 0 and no composition: what `TextFieldValue("")` builds. */
    @JvmStatic
    fun empty(): TextFieldValue = TextFieldValue("")
}
