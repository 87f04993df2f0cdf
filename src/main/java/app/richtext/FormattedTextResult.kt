package app.richtext

data class FormattedTextResult(
    val text: String,
    val textFormats : List<RangeFormat>
) {
    /**
     * Prints under the name Result rather than the class name.
     */
    override fun toString() = "Result(text=$text, textFormats=$textFormats)"

    /**
     * The formats under the name the data-model mappers read (`result.formats`); the same list as
     * [textFormats].
     */
    val formats: List<RangeFormat>
        get() = textFormats
}
