/*
 * Pairs a date pattern with its delimiter; pattern drops every delimiter, so dd/MM/yyyy with '/'
 * becomes ddMMyyyy.
 */
package app.input.format

data class DateInputFormat(
    val patternWithDelimiters: String,
    val delimiter: Char
) {

    val pattern: String = patternWithDelimiters.replace(delimiter.toString(), "")
}
