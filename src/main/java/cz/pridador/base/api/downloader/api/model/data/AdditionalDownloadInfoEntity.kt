package cz.pridador.base.api.downloader.api.model.data

/**
 * Something that carries the additional info of a download.
 */
interface AdditionalDownloadInfoEntity {
    val additionalInfo: AdditionalDownloadInfo
}
