/*
 * Receives Firebase Cloud Messaging pushes and hands each non-empty data payload, together with
 * remoteMessage.b(), to the injected parser. The service must be created first, because onCreate
 * is where fcmParser gets injected from a component factory found through ContextResolver.
 */
package cz.pridador.base.fcm.util.fcm

import appcontext.ContextResolver
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import cz.pridador.base.fcm.di.FcmComponent
import fcmparser.HeaderComposables
import javax.inject.Inject
import logging.ErrorLogger

class FcmIntentService : FirebaseMessagingService() {

    @Inject
    lateinit var fcmParser: HeaderComposables

    override fun onCreate() {
        super.onCreate()
        val factory = ContextResolver.resolve(this) as FcmComponent.Factory
        // Injection runs only after super.onCreate, and Android calls onCreate before any message
        // is delivered, so fcmParser is set by then.
        factory.create(factory).inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        if (remoteMessage.data.isNotEmpty()) {
            try {
                fcmParser.parse(remoteMessage.data, remoteMessage.b())
            } catch (exception: Exception) {
                // A parse failure ends here so it does not escape the service; reportError is not
                // given the exception.
                ErrorLogger.reportError()
            }
        }
    }
}
