package app.inbox;

import notification.NotificationCategory;

/**
 * Maps NotificationCategory ordinals to switch case numbers, where 0 means no case applies.
 */
public abstract class EnumSwitchMapping {
    public static final int[] categorySwitchMap;

    static {
        int[] iArr = new int[NotificationCategory.values().length];
        try {
            // The catch handles the case where GENERAL is missing at runtime, leaving that
            // category unmapped.
            iArr[NotificationCategory.GENERAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        categorySwitchMap = iArr;
    }
}
