/*
 * Groups the application and network OkHttp interceptors with an optional proxy for a SignalR
 * client.
 */
package cz.pridador.base.coresignalr.model.data

import java.net.Proxy
import okhttp3.Interceptor

data class OkHttpClientSignalRConfig(
    val interceptors: List<Interceptor>,
    val networkInterceptors: List<Interceptor>,
    val proxy: Proxy?
)
