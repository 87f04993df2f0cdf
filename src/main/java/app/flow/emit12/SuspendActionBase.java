/*
 * Abstract base with no members of its own. Concrete subclasses must implement Function2's invoke.
 */
package app.flow.emit12;

import kotlin.jvm.functions.Function2;

public abstract class SuspendActionBase implements Function2 {
}
