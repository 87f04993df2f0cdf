/*
 * Wraps a Throwable as a UserSectionsResult; its toString shares the Error label with ErrorState.
 */
package account.userform

internal data class SectionErrorState(
    val throwable: Throwable,
) : UserSectionsResult {
    override fun toString() = "Error(throwable=$throwable)"
}
