/*
 * Immutable record of one download's location, naming, order, sizes, retry count and DRM type,
 * with url and filePath both optional.
 */
package cz.pridador.base.api.downloader.api.model.data

import kotlinx.serialization.Serializable

/**
 * When decoding, kotlinx.serialization treats defaulted properties as optional, but mimeType has
 * no default, so it must be present even when null.
 */
@Serializable
data class AdditionalDownloadInfo(
    val url: String?             = null,
    val filePath: String?        = null,
    val childName: String,
    val parentName: String,
    val childOrderPosition: Int,
    val directoryPath: String,
    val sizeBytes: Int           = 0,
    val downloadedSizeBytes: Int = 0,
    val dateAdded: Long,
    val repeatCount: Int         = 0,
    val mimeType: String?,
    val drmType: DrmType         = DrmType.NONE,
)
