/*
 * Builds a table indexed by UserInfoBadge.Type ordinal that gives each of the ten listed types a
 * case number from 1 to 10, in the listed order. Any other constant keeps 0.
 */
package app.address.ui;

import cz.pridador.base.api.user.web.api.model.data.UserInfoBadge;

// Maps UserInfoBadge.Type ordinals to switch case indices.
public abstract class UserInfoBadgeSwitchMap {
    public static final int[] $SwitchMap$cz$alza$base$api$user$web$api$model$data$UserInfoBadge$Type;

    static {
        int[] map = new int[UserInfoBadge.Type.values().length];
        // Each assignment sits in its own try. A constant missing at run time raises
        // NoSuchFieldError, which leaves only its own slot at 0 while the rest are still filled.
        try {
            map[UserInfoBadge.Type.ALZA_PREMIUM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserInfoBadge.Type.ALZA_PLUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserInfoBadge.Type.ALZA_PLUS_VIP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserInfoBadge.Type.STUDENT_PROGRAM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserInfoBadge.Type.BENEFIT_PROGRAM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserInfoBadge.Type.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserInfoBadge.Type.PRICE_GROUP_BASIC.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserInfoBadge.Type.PRICE_GROUP_BRONZE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserInfoBadge.Type.PRICE_GROUP_SILVER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserInfoBadge.Type.PRICE_GROUP_GOLD.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // The table is published only after every slot has been written.
        $SwitchMap$cz$alza$base$api$user$web$api$model$data$UserInfoBadge$Type = map;
    }
}
