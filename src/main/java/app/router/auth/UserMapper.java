/*
 * A marker interface with no methods, adding no contract for the types that implement it.
 */
package app.router.auth;

public interface UserMapper {
}
