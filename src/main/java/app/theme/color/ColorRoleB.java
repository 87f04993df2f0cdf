/*
 * Singleton ConsUpdateContinuation that DefaultColorTheme exposes as tooltips; its fourteen role
 * values are set once at class initialization, five read straight from CancelReasonsContinuation
 * and nine as aliases of earlier roles.
 */
package app.theme.color;

public final class ColorRoleB implements ConsUpdateContinuation {
    public static final ColorRoleB INSTANCE = new ColorRoleB();
    public static final long role1;
    public static final long role2;
    public static final long role3;
    public static final long role4;
    public static final long role5;
    public static final long role6;
    public static final long role7;
    public static final long role8;
    public static final long role9;
    public static final long role10;
    public static final long role11;
    public static final long role12;
    public static final long role13;
    public static final long role14;

    static {
        // Same role layout as ColorRoleA, which reads mostly dark-prefixed sources instead.
        role1 = CancelReasonsContinuation.gray0;
        // Read only to trigger class initialization.
        Object colorInit = androidx.compose.ui.graphics.Color.Companion;
        role2 = CancelReasonsContinuation.gray9;
        // Alias resolution: role3 = gray9; role7 and role10 = gray0; role9 = gray8; role8 and
        // role11 to role14 = brandPrimaryLight, through role14 -> role13 -> role12 -> role11 ->
        // role8 -> role6.
        role3 = role2;
        role4 = CancelReasonsContinuation.gray8;
        role5 = CancelReasonsContinuation.gray6;
        // Changing role6's source moves six getters at once (role6, role8 and role11 to role14);
        // each alias must stay below the field it reads, or compilation fails.
        role6 = CancelReasonsContinuation.brandPrimaryLight;
        role7 = role1;
        role8 = role6;
        role9 = role4;
        role10 = role7;
        role11 = role8;
        role12 = role11;
        role13 = role12;
        role14 = role13;
    }

    @Override
    public final long getRole14() {
        return role14;
    }

    @Override
    public final long getRole1() {
        return role1;
    }

    @Override
    public final long getRole10() {
        return role10;
    }

    @Override
    public final long getRole3() {
        return role3;
    }

    @Override
    public final long getRole2() {
        return role2;
    }

    @Override
    public final long getRole11() {
        return role11;
    }

    @Override
    public final long getRole5() {
        return role5;
    }

    @Override
    public final long getRole7() {
        return role7;
    }

    @Override
    public final long getRole6() {
        return role6;
    }

    @Override
    public final long getRole8() {
        return role8;
    }

    @Override
    public final long getRole12() {
        return role12;
    }

    @Override
    public final long getRole9() {
        return role9;
    }

    @Override
    public final long getRole4() {
        return role4;
    }

    @Override
    public final long getRole13() {
        return role13;
    }
}
