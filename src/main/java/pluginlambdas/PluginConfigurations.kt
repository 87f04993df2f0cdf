package pluginlambdas

/**
 * Configuration blocks for HTTP client plugins; [id] selects one. The one block its callers use,
 * id 7, is handed unchanged to plugins whose configurations are of different types (WebSockets,
 * SSE and HttpTimeout in the SignalR client's setup), so it sets nothing and each plugin keeps its
 * default configuration.
 */
class PluginConfigurations(@JvmField val id: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // No setting is changed: the receiver is left as the plugin created it.
    }
}
