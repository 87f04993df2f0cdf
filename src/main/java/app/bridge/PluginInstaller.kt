/*
 * Implements several unrelated contracts in one class: reading a flag, choosing between a remote
 * and a local module version, rewrapping registered components, and building and installing a Ktor
 * client plugin. buildPlugin creates the InterceptionPlugin that installPlugin later casts its
 * plugin argument to, and getKey returns the key tied to that plugin type.
 */
package app.bridge

import android.content.Context
import app.callbacks.ViewModelActionFactory
import io.ktor.client.HttpClient
import com.google.android.gms.internal.measurement.l8_2
import com.google.android.gms.internal.measurement.n8_2
import com.google.firebase.components.ComponentRegistrar
import components.RegisteredComponent
import components.RegistrarProcessor
import dynamite.VersionPolicy
import dynamite.VersionProvider
import handlers.PluginHandler
import interception.InterceptionConfig
import interception.InterceptionPlugin
import interception.PhaseHandler
import io.ktor.util.AttributeKey
import modules.SelectionResult
import io.ktor.client.plugins.api.ClientPlugin
import receive.ReceivePhases
import app.http.response.ResponsePlugin

class PluginInstaller : TelemetrySource, ClientPlugin, RegistrarProcessor, VersionPolicy {

    companion object {
        /**
         * Mutable and nullable, starting as null.
         */
        var INSTANCE: PluginInstaller? = null
    }

    override fun readFlag(): Any {
        l8_2.b.get()
        return n8_2.b.a() as Boolean
    }

    override fun resolveModule(context: Context, moduleId: String, versions: VersionProvider): SelectionResult {
        val result = SelectionResult()
        // The remote version is queried first and wins when non-zero, in which case the local
        // version is never queried. For example, remote 0 and local 5 gives selection -1 with
        // localVersion 5, while both 0 leave selection as SelectionResult created it.
        result.remoteVersion = versions.getRemoteVersion(context, moduleId, true)
        if (result.remoteVersion != 0) {
            result.selection = 1
            return result
        }
        result.localVersion = versions.getLocalVersion(context, moduleId)
        if (result.localVersion != 0) {
            result.selection = -1
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun wrapComponents(registrar: ComponentRegistrar): List<Any> {
        // The output keeps registrar order with one entry per input. Unnamed components pass
        // through unchanged, while named ones are rebuilt with every field copied except the
        // factory.
        val list = mutableListOf<Any>()
        for (component in registrar.components as List<RegisteredComponent>) {
            var component = component
            val name = component.name

            // Named components get their factory wrapped before being handed on.
            if (name != null) {
                val factory = ViewModelActionFactory(name, 13, component)
                component = RegisteredComponent(
                    name,
                    component.providedTypes,
                    component.dependencies,
                    component.instantiation,
                    component.type,
                    factory,
                    component.publishedEvents
                )
            }
            list.add(component)
        }
        return list
    }

    override fun buildPlugin(block: Function1<InterceptionConfig, *>): Any {
        val config = InterceptionConfig()
        // The block runs before the plugin is built, so whatever it sets on settings and rules is
        // what the plugin receives.
        block.invoke(config)
        return InterceptionPlugin(config.settings, config.rules)
    }

    override fun getKey(): AttributeKey<*> {
        return InterceptionPlugin.KEY
    }

    override fun installPlugin(plugin: Any, scope: HttpClient) {
        val interceptionPlugin = plugin as InterceptionPlugin
        // Registers three handlers, on the client's request, send and receive pipelines. All share
        // the same plugin instance and are told apart by their integer argument.
        scope.requestPipeline.intercept(ResponsePlugin.BEFORE, PhaseHandler(interceptionPlugin, null, 0))
        scope.sendPipeline.intercept(ResponsePlugin.AFTER, PhaseHandler(interceptionPlugin, null, 1))

        scope.receivePipeline.intercept(ReceivePhases.TRANSFORM, PluginHandler(interceptionPlugin, null, 7))
    }
}
