package app.di4;

/**
 * Holds one process-wide instance shared by every caller; there is no lazy creation, so it is
 * built when the class is first loaded.
 */
public abstract class Providers {

    public static final dh1.a_2 shared = new dh1.a_2();
}
