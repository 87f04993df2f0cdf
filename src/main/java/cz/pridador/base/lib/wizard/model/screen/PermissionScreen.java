/*
 * A Screen that also carries a group id and Permissions.
 */
package cz.pridador.base.lib.wizard.model.screen;

import cz.pridador.base.lib.wizard.model.Permissions;

public interface PermissionScreen extends Screen {
    int getGroupId();

    Permissions getPermissions();
}
