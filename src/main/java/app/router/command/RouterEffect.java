/*
 * An abstract base for router effects that declares no members of its own.
 */
package app.router.command;

public abstract class RouterEffect {
}
