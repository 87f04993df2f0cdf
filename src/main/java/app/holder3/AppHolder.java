/*
 * Holds one AppHandle, created at class load and shared through a static field.
 */
package app.holder3;

public final class AppHolder {
    public static final AppHandle instance = new AppHandle();
}
