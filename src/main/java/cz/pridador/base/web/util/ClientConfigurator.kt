package cz.pridador.base.web.util

import io.ktor.client.HttpClientConfig

import io.ktor.client.plugins.HttpTimeout

object ClientConfigurator : (HttpClientConfig<*>) -> Unit {

    fun configure(config: HttpClientConfig<*>) {
        // TimeoutConfigurator is passed as the configuration of the HttpTimeout plugin.
        config.install(HttpTimeout, TimeoutConfigurator)
    }

    override fun invoke(config: HttpClientConfig<*>) = configure(config)

}
