/*
 * Carries one page of ArchiveBuyback entries and whether more can be loaded.
 */
package cz.pridador.base.lib.buyback.model.list.data

data class ArchiveBuybacks(
    val buybacks: List<ArchiveBuyback>,
    val hasNext: Boolean,
)
