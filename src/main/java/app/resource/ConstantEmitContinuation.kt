package app.resource

/**
 * A text that depends on a quantity: [factory] builds the text (usually a plural text of
 * [PluralTranslations]) for the quantity it is given.
 */
class ConstantEmitContinuation(private val factory: (Any?) -> Any?) {

    /** The text for [quantity]. */
    fun format(quantity: Int): LocalizedText = factory(quantity) as LocalizedText
}
