package app.richtext

data class FormattedTextResult(
    val text: String,
    val textFormats : List<TextFormat>
) {
    /**
     * Prints under the name Result rather than the class name.
     */
    override fun toString() = "Result(text=$text, textFormats=$textFormats)"
}
