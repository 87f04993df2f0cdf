package cz.pridador.base.api.downloader.api.model.data

/**
 * Something that carries a download.
 */
interface DownloadEntity {
    val download: Download
}
