/*
 * Fetches a service from the provider, casts it to PushRegistrationApi and registers the device
 * token, returning true only when the response err field is zero.
 */
package app.fcm

import cz.pridador.base.lib.fcm.model.request.FcmRegistration
import app.di.services.AppServiceProvider
import app.network.request.PushRegistrationApi

class FcmTokenRegistrar(
    private val tokenProvider: AppServiceProvider,
) {
    suspend fun register(registration: FcmRegistration): Boolean =
        (tokenProvider.get() as PushRegistrationApi).registerDeviceToken(registration).err == 0
}
