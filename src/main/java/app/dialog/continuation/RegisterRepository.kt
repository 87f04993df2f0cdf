/*
 * Sends user registration requests through a RegisterUserRequest service taken from the Koin
 * provider and turns the outcome into RegisterState values. Both public entry points build a
 * Register request and go through sendRegister, which wraps the server message in a success state.
 * Known API error codes become ordinary states. Any other AlzaApiResponseBodyException is logged
 * as a TRACE event and rethrown unchanged, so callers must still handle it.
 */
package app.dialog.continuation

import checks.HashCombiner
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import cz.pridador.base.lib.identity.model.register.data.RegisterState
import cz.pridador.base.lib.identity.model.register.request.Register
import cz.pridador.base.utils.repository.AlzaApiResponseBodyException
import app.di3.KoinServiceProvider
import b9.stackTraceString
import app.eventlog.EventLogHelper
import app.fetch2.RegisterUserRequest

internal class RegisterRepository(
    private val apiProvider: KoinServiceProvider,
    private val eventLogHelper: EventLogHelper
) : DialogStep {

    suspend fun sendRegister(request: Register): RegisterState {
        // The provider result is cast without a check, so a provider returning another type fails
        // here with ClassCastException before any request is sent.
        val response: BaseResponse = (apiProvider.get() as RegisterUserRequest).createUser(request)
        return RegisterState.Binary.OnSuccess(response.msg)
    }

    suspend fun registerUser(email: String, nick: String, password: String): RegisterState {
        return try {
            // The fourth Register argument is null here, unlike registerBinary, which passes the
            // user's email code.
            sendRegister(Register(email, nick, password, null))
        } catch (e: AlzaApiResponseBodyException) {
            // The attached response is kept only when HashCombiner.isPresent accepts it; otherwise
            // the OnNeedEmailCode message below is null.
            val response = e.response.takeIf { HashCombiner.isPresent(it) }
            when (e.errorCode) {
                101 -> RegisterState.OnNeedEmailCode(response?.msg)
                23 -> RegisterState.Binary.OnWrongEmailCode(e.message)
                else -> {
                    eventLogHelper.log(
                        severity = EventLogParams.Severity.TRACE,
                        errorCode = e.errorCode,
                        type = EventLogParams.ErrorType.GENERAL_CREATE_USER,
                        msg = e.message,
                        stackTrace = e.stackTraceString()
                    )
                    throw e
                }
            }
        }
    }

    suspend fun registerBinary(
        email: String,
        nick: String,
        password: String,
        emailCode: String
    ): RegisterState.Binary {
        return try {
            // The cast holds because sendRegister only ever returns
            // RegisterState.Binary.OnSuccess.
            sendRegister(Register(email, nick, password, emailCode)) as RegisterState.Binary
        } catch (e: AlzaApiResponseBodyException) {
            // Unlike registerUser, error code 101 is not mapped here, so it falls into the
            // logged-and-rethrown branch.
            if (e.errorCode == 23) {
                RegisterState.Binary.OnWrongEmailCode(e.message)
            } else {
                eventLogHelper.log(
                    severity = EventLogParams.Severity.TRACE,
                    errorCode = e.errorCode,
                    type = EventLogParams.ErrorType.GENERAL_CREATE_USER,
                    msg = e.message,
                    stackTrace = e.stackTraceString()
                )
                throw e
            }
        }
    }
}
