package serverconfig.debug

import cz.pridador.base.api.serverconfig.api.model.domain.ApiDebugDomain

/**
 * Overrides ApiDebugDomain parent's toString to show the debug domain itself
 */
class DebugDomainOverride(debugDomain: String) : ApiDebugDomain(debugDomain) {

  /**
   * Prints the bare domain rather than the parent's default text.
   */
  override fun toString() = debugDomain
}
