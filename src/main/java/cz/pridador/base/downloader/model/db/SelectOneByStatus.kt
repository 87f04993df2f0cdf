/*
 * Holds one row returned by a downloads query: a string id, child and parent numbers, file name,
 * progress, status and category.
 */
package cz.pridador.base.downloader.model.db

import cz.pridador.base.api.downloader.api.model.data.Category
import cz.pridador.base.api.downloader.api.model.data.DownloadStatus

data class SelectOneByStatus(
    val id: String,
    val childId: Int,
    val parentId: Int,
    val fileName: String,
    val progressPercent: Int,
    val status: DownloadStatus,
    val category: Category
) {
    /**
     * trimMargin cuts each line up to its leading pipe, so the output is a bracketed block with
     * one field per line.
     */
    override fun toString(): String = """
  |SelectOneByStatus [
  |  id: $id
  |  childId: $childId
  |  parentId: $parentId
  |  fileName: $fileName
  |  progressPercent: $progressPercent
  |  status: $status
  |  category: $category
  |]
  """.trimMargin()
}
