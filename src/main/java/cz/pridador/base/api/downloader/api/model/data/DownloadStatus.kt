/*
 * Serializable download states: pending, downloading, downloaded, repeating, canceled, FOR_REMOVE,
 * an invalid-URL state, and ERROR_ values split by cause.
 */
package cz.pridador.base.api.downloader.api.model.data

import kotlinx.serialization.Serializable

@Serializable
enum class DownloadStatus {
    PENDING,
    DOWNLOADING,
    INVALID_URL,
    DOWNLOADED,
    REPEATING,
    CANCELED,
    ERROR_OTHER,
    ERROR_NO_FREE_SPACE,
    ERROR_ON_WIFI_ONLY,
    ERROR_CONNECTION,
    ERROR_WRONG_REDIRECT,
    ERROR_NOT_PERMITTED,
    FOR_REMOVE
}
