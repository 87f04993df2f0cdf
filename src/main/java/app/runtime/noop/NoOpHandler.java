/*
 * Implements Handler with an empty constructor and no members of its own.
 */
package app.runtime.noop;

import app.handlers.Handler;

public final class NoOpHandler implements Handler {
    public NoOpHandler() {}
}
