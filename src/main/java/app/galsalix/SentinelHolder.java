/*
 * Provides one shared SentinelHolder instance that has no fields or behaviour.
 */
package app.galsalix;

public final class SentinelHolder {

    public static final SentinelHolder INSTANCE = new SentinelHolder();

}
