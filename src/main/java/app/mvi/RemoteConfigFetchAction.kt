/*
 * Plays two roles, set by how its five untyped fields are filled. As a Transformer it casts them
 * to a view model, an action, start and success callbacks and an EffectHandler, then hands the
 * flow to launchAction. As a Task continuation it casts them to mj.h_2, the two installation
 * tasks, a Date and a header map. It checks both tasks, calls b, and either returns the response
 * at once or chains it after e.e(response.b).
 */
package app.mvi

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import java.io.Serializable
import java.util.Date
import kotlinx.coroutines.flow.Flow

class RemoteConfigFetchAction(
    val configService: Any?,
    val installationId: Any?,
    val installationToken: Any?,
    val fetchTime: Any?,
    val customHeaders: Serializable?,
) : Transformer, Continuation<Any?, Any?> {

    /**
     * These casts throw ClassCastException unless the fields were filled for this role.
     */
    @Suppress("UNCHECKED_CAST")
    override fun Flow<Any?>.transform(): Flow<Any?> {
        val viewModel = configService as BaseViewModel<*>
        val action = installationId as (Any?, Any?) -> Any?
        val onStart = installationToken as (Any?) -> Any?
        val onSuccess = fetchTime as (Any?) -> Any?
        val effects = customHeaders as EffectHandler
        return with(viewModel) {
            this@transform.launchAction(
                action,
                onStart = onStart,
                onSuccess = onSuccess,
                effects = effects,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        val fetchHandler = configService as mj.h_2
        val installationIdTask = installationId as Task<*>
        val installationTokenTask = installationToken as Task<*>
        val date = fetchTime as Date
        val headers = customHeaders as HashMap<String, String>

        // The ID task is checked first, so when both tasks failed only the ID failure is reported.
        // Each failure becomes a failed Task that carries the original exception as its cause.
        if (!installationIdTask.isSuccessful) {
            return Tasks.forException<Any?>(
                FirebaseRemoteConfigClientException(
                    "Firebase Installations failed to get installation ID for fetch.",
                    installationIdTask.exception,
                )
            )
        }

        if (!installationTokenTask.isSuccessful) {
            return Tasks.forException<Any?>(
                FirebaseRemoteConfigClientException(
                    "Firebase Installations failed to get installation auth token for fetch.",
                    installationTokenTask.exception,
                )
            )
        }

        val installationIdentifier = installationIdTask.result as String
        val installationAuthToken = (installationTokenTask.result as com.google.firebase.installations.InstallationTokenResult).token

        return try {
            val response = fetchHandler.b(installationIdentifier, installationAuthToken, date, headers)
            // A nonzero a returns the response at once. Zero returns it only after the task from
            // e.e(response.b) succeeds, continuing on c.
            if (response.a != 0) {
                Tasks.forResult(response)
            } else {
                fetchHandler.e.e(response.b).onSuccessTask(fetchHandler.c) { Tasks.forResult(response) }
            }
        } catch (e: FirebaseRemoteConfigException) {
            Tasks.forException<Any?>(e)
        }
    }
}
