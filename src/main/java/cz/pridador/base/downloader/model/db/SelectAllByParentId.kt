/*
 * Holds a narrower download row with identity, file name, progress, status and category only;
 * toString prints each field on its own line after trimMargin removes the leading bars.
 */
package cz.pridador.base.downloader.model.db

import cz.pridador.base.api.downloader.api.model.data.Category
import cz.pridador.base.api.downloader.api.model.data.DownloadStatus

data class SelectAllByParentId(
  val id: String,
  val childId: Int,
  val parentId: Int,
  val fileName: String,
  val progressPercent: Int,
  val status: DownloadStatus,
  val category: Category
) {
  override fun toString(): String = """
  |SelectAllByParentId [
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
