/*
 * The private constructor leaves INSTANCE as the only object, so comparing against INSTANCE by
 * identity is enough.
 */
package cz.pridador.base.lib.account.menu.model.data;

public final class UnauthorizedEmployeeHeader implements EmployeeHeader {
    public static final int $stable = 0;
    public static final UnauthorizedEmployeeHeader INSTANCE = new UnauthorizedEmployeeHeader();

    private UnauthorizedEmployeeHeader() {}
}
