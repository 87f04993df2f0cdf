/*
 * Singleton ConsUpdateContinuation with fourteen role values, filled once at class initialization:
 * five are read from CancelReasonsContinuation and the rest are aliases of earlier roles. It
 * mirrors ColorRoleB's layout but reads mostly dark-prefixed sources.
 */
package app.theme.color;

public final class ColorRoleA implements ConsUpdateContinuation {
    public static final ColorRoleA INSTANCE = new ColorRoleA();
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
        // INSTANCE exists before this block runs; the getters read the static fields at call time,
        // so calls made after class initialization see the assigned values.
        role1 = CancelReasonsContinuation.darkGray0;
        // Read only to trigger class initialization.
        Object colorInit = androidx.compose.ui.graphics.Color.Companion;
        role2 = CancelReasonsContinuation.darkGray9;
        // Alias resolution: role3 = darkGray9; role7 and role10 = darkGray0; role9 = gray1; role8
        // and role11 to role14 = darkBrandPrimaryLight, through role14 -> role13 -> role12 ->
        // role11 -> role8 -> role6.
        role3 = role2;
        // role4 and role5 read gray1 and gray3, which have no dark prefix, unlike the other direct
        // sources in this block.
        role4 = CancelReasonsContinuation.gray1;
        role5 = CancelReasonsContinuation.gray3;
        role6 = CancelReasonsContinuation.darkBrandPrimaryLight;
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
