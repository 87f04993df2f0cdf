/*
 * Holds a client and its plugin config, and appends an entry for every hook passed to on,
 * duplicates included, in call order.
 */
package app.plugin

import callbacks.Callback
import handlers.HookBlock
import io.ktor.client.HttpClient
import io.ktor.util.AttributeKey

// The key is required but not kept.
internal class PluginInstance(
    key: AttributeKey<*>,
    val client: HttpClient,
    val pluginConfig: Any
) {
    val entries = ArrayList<ComplaintDetailRenderer>()
    
    val attributes = Callback(17)

    fun on(hook: PluginHook, block: HookBlock?) {
        entries.add(
            ComplaintDetailRenderer(hook, block)
        )
    }
}
