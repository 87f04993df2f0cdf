/*
 * Builds a lookup table from UserAddressType.Type ordinals to small case numbers for switch
 * statements over that enum. OTHER maps to 1, BUSINESS to 2 and HOME to 3, and any other constant
 * keeps the array default 0.
 */
package account.address.edit;

import cz.pridador.base.api.user.web.api.model.data.UserAddressType;

public abstract class AddressTypeMapping {
    public static final int[] $SwitchMap$cz$alza$base$api$user$web$api$model$data$UserAddressType$Type;

    static {
        int[] is = new int[UserAddressType.Type.values().length];
        // Each assignment has its own try, so if a constant is absent from the enum at run time,
        // the NoSuchFieldError is swallowed and the remaining entries are still filled.
        try {
            is[UserAddressType.Type.OTHER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[UserAddressType.Type.BUSINESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[UserAddressType.Type.HOME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$api$user$web$api$model$data$UserAddressType$Type = is;
    }
}
