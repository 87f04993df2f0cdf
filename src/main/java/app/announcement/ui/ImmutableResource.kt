/*
 * Wraps a TextFormat so Compose treats it as stable.
 */
package app.announcement.ui

import androidx.compose.runtime.Immutable
import app.richtext.TextFormat

@Immutable
internal data class ImmutableResource(val value: TextFormat)
