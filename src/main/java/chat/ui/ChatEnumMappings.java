/*
 * Lookup tables that turn enum ordinals into case numbers for switch statements over SenderType
 * and GroupPosition. User maps to 1, and SINGLE, FIRST, MIDDLE and LAST map to 1 through 4; any
 * other constant stays 0.
 */
package chat.ui;

import cz.pridador.base.api.chat.api.model.data.Message;
import cz.pridador.base.api.chat.api.model.data.SenderType;
import cz.pridador.base.api.chat.api.model.data.Message.Companion.GroupPosition;

public abstract class ChatEnumMappings {
    public static final int[] $SwitchMap$cz$alza$base$api$chat$api$model$data$SenderType;
    public static final int[] $SwitchMap$cz$alza$base$api$chat$api$model$data$Message$Companion$GroupPosition;

    static {
        // Each table is sized from the enum's runtime values(). A constant missing at runtime
        // raises NoSuchFieldError, which is caught so that only that entry stays 0.
        int[] senderTypes = new int[SenderType.values().length];
        try {
            senderTypes[SenderType.User.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$api$chat$api$model$data$SenderType = senderTypes;
        int[] groupPositions = new int[GroupPosition.values().length];
        try {
            groupPositions[GroupPosition.SINGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            groupPositions[GroupPosition.FIRST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            groupPositions[GroupPosition.MIDDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            groupPositions[GroupPosition.LAST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$api$chat$api$model$data$Message$Companion$GroupPosition = groupPositions;
    }
}
