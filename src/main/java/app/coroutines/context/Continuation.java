/*
 * Callback through which a suspended computation is resumed, together with the context it runs in.
 */
package app.coroutines.context;

public interface Continuation {
   CoroutineContextBase getContext();

   void resumeWith(Object result);
}
