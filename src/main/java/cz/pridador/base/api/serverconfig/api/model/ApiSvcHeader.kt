/*
 * Holds header name constants for an application error code and message.
 */
package cz.pridador.base.api.serverconfig.api.model

class ApiSvcHeader {
    companion object {

        const val ERROR_CODE_HEADER = "appErrorCode"
        const val ERROR_MSG_HEADER = "appErrorMsg"
    }
}
