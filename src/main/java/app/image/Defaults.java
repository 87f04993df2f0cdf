/*
 * Exposes CurrentTimeMillis.INSTANCE as a shared static DEFAULT.
 */
package app.image;

public abstract class Defaults {
  public static final CurrentTimeMillis DEFAULT;

  static {
    DEFAULT = CurrentTimeMillis.INSTANCE;
  }
}
