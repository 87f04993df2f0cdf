/*
 * Marker interface with no members; UnauthorizedEmployeeHeader implements it as a single shared
 * value.
 */
package cz.pridador.base.lib.account.menu.model.data;

public interface EmployeeHeader {}
