/*
 * Describes one library entry that can be resumed: its progress, last update time, optional image,
 * title, download state and how to open it.
 */
package cz.pridador.base.api.catalog.api.model.data.media

data class ContinueLibraryItem(
    val key: String,
    val progress: Float,
    val lastUpdated: Long,
    val imgUrl: String?,
    val title: String,
    val downloadStatus: DownloadStatus,
    val navigationReference: LibraryItemAction,
) {
    enum class DownloadStatus {
        NONE,
        PARTIAL,
        FULL
    }
}
