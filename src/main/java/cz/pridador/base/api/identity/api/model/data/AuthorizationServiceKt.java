/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package cz.pridador.base.api.identity.api.model.data;

public final class AuthorizationServiceKt {
}
