package cz.pridador.base.web.util

import pz0.s

/**
 * A singleton, so one shared instance serves every install call.
 */
object TimeoutConfigurator : (s.a_2) -> Unit {

	fun configure(install: s.a_2) {
		install.f(6000L)
		install.g(40000L)
		install.h(35000L)
	}

	override fun invoke(install: s.a_2) = configure(install)

}
