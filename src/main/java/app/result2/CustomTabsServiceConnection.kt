/*
 * Turns a bound service binder into a session for the holder, and requires context to be set
 * first. It asks the service through c to accept a callback wrapper, stores the resulting v.c_2 in
 * sessionRef, then validates the server-config origin through f. Each failure writes a failure
 * into the holder's sessionResult, while success is emitted from a coroutine on the holder's
 * scope.
 */
package app.result2

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import app.util2.UtilityFunctions
import b.d_2
import j2.ActionSource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class CustomTabsServiceConnection(
    val scope: ActionSource,
    val sessionHolder: CustomTabsSessionHolder,
    val sessionRef: Ref.ObjectRef<v.c_2?>,
) : ServiceConnection {

    var context: Context? = null

    override fun onServiceConnected(name: ComponentName, service: IBinder?) {
        checkNotNull(context) {
            "Custom Tabs Service connected before an applicationcontext has been provided."
        }

        // A local object implementing d_2 is used directly; otherwise a new b.b_2 is created with
        // the binder assigned to its d field.
        val customTabsService = service?.let {
            val result = it.queryLocalInterface(d_2.b_5)
            if (result != null && result is d_2) {
                result
            } else {
                b.b_2().also { proxy -> proxy.d = it }
            }
        }
        val holder = sessionHolder
        val callbackWrapper = v.b_2(scope)
        val customTabsSession = try {
            // A false return or a RemoteException from c leaves the session null, which produces
            // the failure below.
            if ((customTabsService as d_2).c(callbackWrapper)) {
                v.c_2(customTabsService, callbackWrapper, name)
            } else {
                null
            }
        } catch (e: RemoteException) {
            null
        }

        if (customTabsSession == null) {
            holder.sessionResult.value =
                Result.failure(Exception("Could not create CustomTabsSession"))
        } else {
            sessionRef.element = customTabsSession
            try {
                (customTabsService as d_2).g()
            } catch (e: RemoteException) {
                // A failed warmup does not prevent using the session.
            }

            // The origin is the server config URL, passed to f with an empty Bundle.
            val origin =
                Uri.parse(UtilityFunctions.getConfigState(holder.serverConfigRepository).serverConfig.url)
            val bundle = Bundle()

            val isRelationshipValidated = try {
                (customTabsSession.a as d_2).f(customTabsSession.b, origin, bundle)
            } catch (e: RemoteException) {
                false
            }
            // A failed validation, including a RemoteException, clears sessionRef again and
            // publishes a failure.
            if (isRelationshipValidated == false) {
                sessionRef.element = null
                holder.sessionResult.value =
                    Result.failure(Exception("Could not validate relationship to domain"))
            } else {
                holder.scope.launch {
                    holder.sessionResult.emit(Result.success(Unit))
                }
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        val holder = sessionHolder
        // A disconnect overwrites any stored result with a failure; sessionRef is left as it is.
        holder.sessionResult.value = Result.failure(Exception("CustomTabsService disconnected"))
    }
}
