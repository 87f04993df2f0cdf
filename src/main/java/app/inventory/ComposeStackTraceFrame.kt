package app.inventory

import app.util.SourceInfo

/**
 * sourceInfo and groupOffset are nullable, so consumers must handle frames lacking either.
 */
internal data class ComposeStackTraceFrame(
    val groupKey: Int,
    val sourceInfo: SourceInfo?,
    val groupOffset: Int?,
)
