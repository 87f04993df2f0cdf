package app.theme.color;

/**
 * A colour group of the theme; each getter gives one colour packed into a long. Implemented by
 * ColorRoleA, ColorRoleB.
 */
public interface ConsUpdateContinuation {
    long getRole1();

    long getRole2();

    long getRole3();

    long getRole4();

    long getRole5();

    long getRole6();

    long getRole7();

    long getRole8();

    long getRole9();

    long getRole10();

    long getRole11();

    long getRole12();

    long getRole13();

    long getRole14();
}
