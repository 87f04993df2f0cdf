package app.ui.components

/**
 * Text marker carrying styled text.
 */
data class AnnotatedText(val text: x4.g_2) : ComposeMarker
