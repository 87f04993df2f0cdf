/*
 * Names a profile whose equality and hash use only its name, so instances of different subclasses
 * with equal names compare equal.
 */
package cz.pridador.base.api.serverconfig.api.model.profile

import kotlinx.serialization.Serializable

@Serializable
open class Profile(val name: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Profile) return false

        return name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    /**
     * Default equals any Profile whose name matches its own.
     */
    @Serializable
    object Default : Profile("")
}
