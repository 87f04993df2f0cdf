/*
 * Maps MediaPlayerData.StateIcon ordinals to case numbers, PLAY to 1 and PAUSE to 2, once at class
 * load.
 */
package app.productdetail.ui;

import cz.pridador.base.lib.product.detail.model.media.MediaPlayerData;

// Maps enum ordinals to switch case labels.
public abstract class MediaStateIconMapping {
    public static final int[] $SwitchMap$cz$alza$base$lib$product$detail$model$media$MediaPlayerData$StateIcon;

    static {
        int[] ordinals = new int[MediaPlayerData.StateIcon.values().length];
        try {
            ordinals[MediaPlayerData.StateIcon.PLAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // If PAUSE is missing at runtime, the caught error leaves its slot at 0 while PLAY
            // keeps 1.
            ordinals[MediaPlayerData.StateIcon.PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cz$alza$base$lib$product$detail$model$media$MediaPlayerData$StateIcon = ordinals;
    }
}
