/*
 * Pairs a group key with optional source information and an optional group offset; the file-level
 * opt-in permits the tooling SourceInformation type.
 */
@file:OptIn(androidx.compose.runtime.tooling.ComposeToolingApi::class)
package app.inventory

import androidx.compose.runtime.tooling.SourceInformation

internal data class ComposeStackTraceFrame(
    val groupKey: Int,
    val sourceInfo: SourceInformation?,
    val groupOffset: Int?,
)
