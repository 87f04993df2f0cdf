package visitor

import identity.UserIdentity

/** Creates a new visitor identity. */
interface VisitorFactory {

    suspend fun create(): UserIdentity
}
