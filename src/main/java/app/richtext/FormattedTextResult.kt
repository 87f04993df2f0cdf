package app.richtext

data class FormattedTextResult(
    val text: String,
    val textFormats : List<RangeFormat>
) {
    /**
     * Prints under the name Result rather than the class name.
     */
    override fun toString() = "Result(text=$text, textFormats=$textFormats)"
}
