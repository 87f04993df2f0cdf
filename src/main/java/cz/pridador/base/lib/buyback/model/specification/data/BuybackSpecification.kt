/*
 * Models a buyback specification as either radio options or list options, each holding a labelled
 * set of options with one selected. The companion invoke maps the response's numeric option type
 * onto OptionType and then fills the matching subclass. While doing so, it formats the help text
 * into a rich text resource and wraps each response option. Both subclasses carry the same fields,
 * so only the subclass tells them apart.
 */
package cz.pridador.base.lib.buyback.model.specification.data

import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.resource.LocalizedText
import textformat.formatted
import textformat.toFormattedTextResult
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat

sealed class BuybackSpecification {
    abstract val specificationId: String
    abstract val label: String
    /**
     * Null when the response has no help text, otherwise the formatted resource built in invoke.
     */
    abstract val helpText: TextFormat?
    abstract val options: List<BuybackSpecificationOption>

    /**
     * Built when the response option type is 1.
     */
    data class RadioOptions(
        override val specificationId: String,
        override val label: String,
        override val helpText: TextFormat?,
        override val options: List<BuybackSpecificationOption>,
        val selectedOption: BuybackSpecificationOption
    ) : BuybackSpecification()

    /**
     * Built for option type 2 and for any number OptionType lacks, for example 0 or 3.
     */
    data class ListOptions(
        override val specificationId: String,
        override val label: String,
        override val helpText: TextFormat?,
        override val options: List<BuybackSpecificationOption>,
        val selectedOption: BuybackSpecificationOption
    ) : BuybackSpecification()

    companion object {

        // Lets module code write BuybackSpecification(response) as if calling a constructor.
        internal operator fun invoke(
            response: cz.pridador.base.lib.buyback.model.specification.response.BuybackSpecification
        ): BuybackSpecification {
            // Unknown option types are shown as a list
            return when(OptionType.entries.firstOrNull { it.value == response.optionType } ?: OptionType.LIST) {
                OptionType.RADIO -> RadioOptions(
                    specificationId = response.specificationId,
                    label = response.label,
                    helpText = response.helpText?.let { responseHelpText ->
                        val (text, formats) = TextToBeFormatted(responseHelpText).toFormattedTextResult()
                        // Splits the help text into plain text and formats, then passes the same
                        // formats both to LocalizedText.formatted and to the resource.
                        SingleFormattedTextResource(LocalizedText.formatted(text, formats), formats, false)
                    },
                    options = response.options.map { BuybackSpecificationOption(it) },
                    // Falls back to the first option when no option matches the selected value
                    selectedOption = response.options.firstOrNull {
                        // An empty selection list also falls back to the first option, while the
                        // fallback options.first() throws when there are no options, so a response
                        // needs at least one option.
                        it.optionId == response.selectedValue.firstOrNull()
                    }?.let { BuybackSpecificationOption(it) }
                        ?: BuybackSpecificationOption(response.options.first())
                )
                // Repeats the radio branch field by field, so a change to the mapping must be made
                // in both branches.
                OptionType.LIST -> ListOptions(
                    specificationId = response.specificationId,
                    label = response.label,
                    helpText = response.helpText?.let { responseHelpText ->
                        val (text, formats) = TextToBeFormatted(responseHelpText).toFormattedTextResult()
                        SingleFormattedTextResource(LocalizedText.formatted(text, formats), formats, false)
                    },
                    options = response.options.map { BuybackSpecificationOption(it) },
                    selectedOption = response.options.firstOrNull {
                        // Only the first selected value counts: with selectedValue ["b", "a"] and
                        // options a and b, option b is selected.
                        it.optionId == response.selectedValue.firstOrNull()
                    }?.let { BuybackSpecificationOption(it) }
                        ?: BuybackSpecificationOption(response.options.first())
                )
            }
        }
    }

    /**
     * invoke compares value with the response optionType. Adding an entry adds a case that the
     * exhaustive when must handle.
     */
    enum class OptionType(val value: Int) {
        RADIO(1),
        LIST(2)
    }
}
