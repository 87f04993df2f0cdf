package cz.pridador.base.web.util

import kz0.b_2

import pz0.s

object ClientConfigurator : (b_2) -> Unit {

    fun configure(config: b_2) {
        // TimeoutConfigurator is passed as the callback applied under s.d.
        config.j(s.d, TimeoutConfigurator)
    }

    override fun invoke(config: b_2) = configure(config)

}
