package navigation.reference

/**
 * Navigation reference that holds a block creating the command to run when navigating.
 */
class SideEffectNavReference(
  val createCommandBlock: () -> Any?,
) : NavigationReference() {
  /**
   * Lambdas compare by identity, so two references are equal only when they hold the very same
   * block instance.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is SideEffectNavReference) return false

    if (createCommandBlock != other.createCommandBlock) return false

    return true
  }

  override fun hashCode(): Int {
    return createCommandBlock.hashCode()
  }

  override fun toString(): String {
    return "NavCommandNavigationReference(createCommandBlock=$createCommandBlock)"
  }
}
