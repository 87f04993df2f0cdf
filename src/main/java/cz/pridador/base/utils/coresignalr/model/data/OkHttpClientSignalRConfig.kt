/*
 * Groups OkHttp interceptors, network interceptors and an optional proxy into one immutable
 * configuration value.
 */
package cz.pridador.base.utils.coresignalr.model.data

import okhttp3.Interceptor
import java.net.Proxy

data class OkHttpClientSignalRConfig(
    val interceptors: List<Interceptor>,
    val networkInterceptors: List<Interceptor>,
    val proxy: Proxy?,
)
