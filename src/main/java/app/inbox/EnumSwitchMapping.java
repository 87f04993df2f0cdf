package app.inbox;

import cz.pridador.base.api.inbox.api.util.NotificationType;

/**
 * Maps NotificationType ordinals to switch case numbers, where 0 means no case applies.
 */
public abstract class EnumSwitchMapping {
    public static final int[] categorySwitchMap;

    static {
        int[] iArr = new int[NotificationType.values().length];
        try {
            // The catch handles the case where GENERAL is missing at runtime, leaving that
            // category unmapped.
            iArr[NotificationType.GENERAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        categorySwitchMap = iArr;
    }
}
