/*
 * Styled-text title, the counterpart of the plain-string Title.
 */
package app.ui.components

import androidx.compose.ui.text.AnnotatedString

data class AnnotatedTitle(val value: AnnotatedString) : TitleContent
