/*
 * Holds the shared CompatHolder instance and one VersionedCompat created at class load.
 */
package app.compat2;

public final class CompatHolder {
    public static final CompatHolder INSTANCE = new CompatHolder();
    public static final VersionedCompat versionedCompat = new VersionedCompat();
}
