package cz.pridador.base.api.remoteconfig.api.model.data

/**
 * Outcome of the last remote config fetch, one constant for each status the remote config SDK reports
 * (success, no fetch yet, failure, throttled); any other status code is UNKNOWN.
 */
enum class FetchStatus {
    SUCCESS,
    NO_FETCH_YET,
    FAILURE,
    THROTTLED,
    UNKNOWN,
}
