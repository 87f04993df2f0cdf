package cz.pridador.base.api.serverconfig.api.model.domain

/**
 * Class that helps to choose what environment will be target in app communication.
 */
open class ApiDebugDomain(val debugDomain: String) {
    /**
     * Equality compares only debugDomain, so subclasses with the same value count as equal and
     * replace each other in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiDebugDomain) return false

        if (debugDomain != other.debugDomain) return false

        return true
    }

    override fun hashCode(): Int {
        return debugDomain.hashCode()
    }

    companion object {
        const val DEV = "dev"
        const val MOCK = "mock"
        const val STAGING = "staging"
        /**
         * Production is the empty string, so it carries no subdomain part.
         */
        const val PRODUCTION = ""
    }
}
