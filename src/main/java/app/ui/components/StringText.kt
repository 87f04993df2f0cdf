/*
 * Plain-string ComposeMarker value, alongside AnnotatedText's styled string.
 */
package app.ui.components

data class StringText(val text: String) : ComposeMarker
