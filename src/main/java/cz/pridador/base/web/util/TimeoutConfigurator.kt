package cz.pridador.base.web.util

import io.ktor.client.plugins.HttpTimeoutConfig

/**
 * A singleton, so one shared instance serves every install call.
 */
object TimeoutConfigurator : (HttpTimeoutConfig) -> Unit {

	fun configure(install: HttpTimeoutConfig) {
		// Connecting may take 6 s, a whole request 40 s and a silent socket 35 s.
		install.connectTimeoutMillis = 6000L
		install.requestTimeoutMillis = 40000L
		install.socketTimeoutMillis = 35000L
	}

	override fun invoke(install: HttpTimeoutConfig) = configure(install)

}
