/*
 * Result of checking an edited complaint item: whether sending is enabled, plus the entered text.
 */
package app.output

internal data class ComplaintEditOutput(val enableSend: Boolean, val value: String) {
    override fun toString(): String = "Output(enableSend=$enableSend, value=$value)"
}
