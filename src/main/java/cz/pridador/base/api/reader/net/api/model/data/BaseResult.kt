/*
 * Result wrapper: Success carries data, while Error carries a code, an optional message and an
 * optional result value.
 */
package cz.pridador.base.api.reader.net.api.model.data

sealed interface BaseResult<T> {
    data class Success<T>(
        val data: T,
    ) : BaseResult<T>

    data class Error<T>(
        val errorCode: Int,
        val errorMsg: String?,
        val result: T? = null,
    ) : BaseResult<T>
}
