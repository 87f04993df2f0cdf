@file:OptIn(androidx.compose.runtime.tooling.ComposeToolingApi::class)
package app.inventory

import androidx.compose.runtime.tooling.SourceInformation as SourceInfo

/**
 * sourceInfo and groupOffset are nullable, so consumers must handle frames lacking either.
 */
internal data class ComposeStackTraceFrame(
    val groupKey: Int,
    val sourceInfo: SourceInfo?,
    val groupOffset: Int?,
)
