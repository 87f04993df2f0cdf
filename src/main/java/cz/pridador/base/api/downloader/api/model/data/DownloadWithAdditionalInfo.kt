/*
 * Serializable pairing of a Download with an AdditionalDownloadInfo, overriding the properties
 * required by DownloadEntity and AdditionalDownloadInfoEntity.
 */
package cz.pridador.base.api.downloader.api.model.data

import kotlinx.serialization.Serializable

@Serializable
data class DownloadWithAdditionalInfo(
    override val download: Download,
    override val additionalInfo: AdditionalDownloadInfo
) : DownloadEntity, AdditionalDownloadInfoEntity
