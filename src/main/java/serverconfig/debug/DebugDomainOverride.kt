package serverconfig.debug

import cz.pridador.base.api.serverconfig.api.model.domain.ApiDebugDomain

/**
 * Overrides ApiDebugDomain parent's toString to show the debug domain itself
 */
class DebugDomainOverride(private val debugDomain: String) : ApiDebugDomain(debugDomain) {

  /**
   * Returns the string given here, so both the getter and toString agree on one value.
   */
  override fun getDebugDomain() = debugDomain

  /**
   * Prints the bare domain rather than the parent's default text.
   */
  override fun toString() = debugDomain
}
