/*
 * Two shared provider instances, created once, for kinds 0 and 1.
 */
package ui.swipe;

public abstract class FirebasePerfModules {
    public static final FirebasePerfProvider primaryModules = new FirebasePerfProvider(0);
    public static final FirebasePerfProvider secondaryModules = new FirebasePerfProvider(1);
}
