/*
 * ComposeMarker value wrapping a styled AnnotatedString, next to the plain StringText.
 */
package app.ui.components

data class AnnotatedText(val text: androidx.compose.ui.text.AnnotatedString) : ComposeMarker
