/*
 * A context element that can report the key it is stored under.
 */
package app.coroutines.context;

public interface Event extends CoroutineContextBase {
   ContextKey getKey();
}
