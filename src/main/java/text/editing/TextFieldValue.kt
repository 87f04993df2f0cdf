/*
 * Holds text together with a selection and an optional composition as one immutable value. On
 * every construction, including copy and copyWithText, both ranges are recomputed from the given
 * ranges and the text length through constrainRange. Callers therefore cannot assume the stored
 * ranges equal the ones they passed in. The Saver flattens a value into a three-item list for
 * saved state and rebuilds it from that list in the same order.
 */
package text.editing

import androidx.compose.ui.text.AnnotatedString
import app.serialization.factory.TextRange
import ranges.constrainRange

class TextFieldValue(text: AnnotatedString, selection: TextRange, composition: TextRange?) {

    /**
     * A convenience constructor that takes plain text and always leaves the composition null.
     */
    constructor(text: String = "", selection: TextRange = TextRange.Zero) :
            this(AnnotatedString(text), selection, null)

    val text: AnnotatedString = text

    val selection: TextRange = constrainRange(text.text.length, selection)

    /**
     * A null composition stays null; only a present range goes through constrainRange.
     */
    val composition: TextRange? = composition?.let { constrainRange(text.text.length, it) }

    /**
     * Keeps the current composition, which is then constrained against the new text's length.
     */
    fun copyWithText(text: String, selection: TextRange = this.selection) =
        TextFieldValue(AnnotatedString(text), selection, composition)

    fun copy(
        text: AnnotatedString = this.text,
        selection: TextRange = this.selection,
        composition: TextRange? = this.composition
    ) = TextFieldValue(text, selection, composition)

    /**
     * Compares the whole AnnotatedString, not only its plain text as SetComposingTextCommand does.
     */
    override fun equals(other: Any?) = other is TextFieldValue &&
            text == other.text &&
            selection == other.selection &&
            composition == other.composition

    /**
     * A null composition contributes 0, which keeps the hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + (composition?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "TextFieldValue(text='$text', selection=$selection, composition=$composition)"

    companion object {
        /**
         * The list order is text, packed selection, packed composition or null, and restore reads
         * the items by those same indices. Restore rebuilds each range from its packed Long. The
         * !! makes it throw if the saved text cannot be restored.
         */
        val Saver: androidx.compose.runtime.saveable.Saver<TextFieldValue, *> = androidx.compose.runtime.saveable.Saver(
            save = { listOf(with(AnnotatedString) { save(it.text) }, it.selection.packedValue, it.composition?.packedValue) },
            restore = {
                TextFieldValue(
                    text = with(AnnotatedString) { restore(it[0] as Any) }!!,
                    selection = TextRange(it[1] as Long),
                    composition = (it[2] as Long?)?.let { TextRange(it) }
                )
            }
        )
    }
}
