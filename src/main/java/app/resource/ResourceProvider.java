/*
 * Looks up a Translation by int id: it invokes the supplied function with the boxed id and casts
 * the result, which throws ClassCastException if the result has another type.
 */
package app.resource;

import kotlin.jvm.functions.Function1;

public final class ResourceProvider {
  public final Function1 stringsSource;

  public ResourceProvider(Function1 provider) {
    this.stringsSource = provider;
  }

  public final Translation getString(int id) {
    return (Translation) this.stringsSource.invoke(id);
  }
}
