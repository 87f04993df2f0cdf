/*
 * A callback interface with one method that takes an int request code.
 */
package app.frame;

public interface PermissionCallbacks {
    void validateRequestPermissionsRequestCode(int i);
}
