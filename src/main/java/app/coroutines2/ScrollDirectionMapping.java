/*
 * Maps Decision ordinals to switch case numbers. Only Yes is given case 1, and every other
 * constant stays 0.
 */
package app.coroutines2;

public abstract class ScrollDirectionMapping {

    // Lookup table for switches over Decision.
    public static final int[] $SwitchMap$app$coroutines2$Decision;

    static {
        int[] map = new int[Decision.values().length];
        try {
            map[Decision.Yes.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$coroutines2$Decision = map;
    }
}
