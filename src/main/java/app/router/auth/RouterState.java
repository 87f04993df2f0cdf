/*
 * An abstract base for router states that declares no members of its own.
 */
package app.router.auth;

public abstract class RouterState {
}
