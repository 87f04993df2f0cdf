/*
 * Describes one alert button: label, click handler, flags and test tag.
 */
package app.ui.compose2

data class AlertButton(
    val text: String,
    val onClick: () -> Unit,
    val enabled: Boolean = true,
    val destructive: Boolean = false,
    val testTag: String,
)
