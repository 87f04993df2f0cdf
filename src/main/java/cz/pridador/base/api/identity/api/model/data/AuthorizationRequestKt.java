/*
 * Declares an empty final class with no members or behaviour.
 */
package cz.pridador.base.api.identity.api.model.data;

public final class AuthorizationRequestKt {
}
