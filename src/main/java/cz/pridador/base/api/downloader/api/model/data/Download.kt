/*
 * Serializable download record with ids, file name, status, category and a progress percent that
 * defaults to zero.
 */
package cz.pridador.base.api.downloader.api.model.data

import kotlinx.serialization.Serializable

@Serializable
data class Download(
    val id: String,
    val parentId: Int,
    val childId: Int,
    val fileName: String,
    val status: DownloadStatus,
    val progressPercent: Int = 0,
    val category: Category
)
