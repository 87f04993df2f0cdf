/*
 * Holds one download row as kept in the database: file location, source URL, parent and child
 * identity, progress and sizes, status, category, DRM type and repeat count. The nested Adapter
 * carries the converters that let the non-primitive columns be stored.
 */
package cz.pridador.base.downloader.model.db

import com.squareup.sqldelight.ColumnAdapter
import cz.pridador.base.api.downloader.api.model.data.Category
import cz.pridador.base.api.downloader.api.model.data.DownloadStatus
import cz.pridador.base.api.downloader.api.model.data.DrmType

data class Download(
    val _id: Long,
    val id: String,
    val childId: Int,
    val parentId: Int,
    val filePath: String?,
    val url: String?,
    val directoryPath: String,
    val fileName: String,
    val childName: String,
    val parentName: String,
    val progressPercent: Int,
    val sizeBytes: Int,
    val childOrderPosition: Int,
    val downloadedSizeBytes: Int,
    val status: DownloadStatus,
    val category: Category,
    val dateAdded: Long,
    val repeatCount: Int,
    val drmType: DrmType,
    val mimeType: String?
) {
  /**
   * trimMargin removes everything up to and including each leading bar, so the output starts at
   * "Download [" with fields indented two spaces; nullable columns print as null.
   */
  override fun toString(): String = """
  |Download [
  |  _id: $_id
  |  id: $id
  |  childId: $childId
  |  parentId: $parentId
  |  filePath: $filePath
  |  url: $url
  |  directoryPath: $directoryPath
  |  fileName: $fileName
  |  childName: $childName
  |  parentName: $parentName
  |  progressPercent: $progressPercent
  |  sizeBytes: $sizeBytes
  |  childOrderPosition: $childOrderPosition
  |  downloadedSizeBytes: $downloadedSizeBytes
  |  status: $status
  |  category: $category
  |  dateAdded: $dateAdded
  |  repeatCount: $repeatCount
  |  drmType: $drmType
  |  mimeType: $mimeType
  |]
  """.trimMargin()

  /**
   * Converts status and DRM type to and from Long columns and category to and from a String
   * column, as SQLDelight needs for these column types.
   */
  class Adapter(
      val statusAdapter: ColumnAdapter<DownloadStatus, Long>,
      val categoryAdapter: ColumnAdapter<Category, String>,
      val drmTypeAdapter: ColumnAdapter<DrmType, Long>
  )
}
