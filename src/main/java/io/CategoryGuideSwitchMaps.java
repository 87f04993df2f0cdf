/*
 * Lookup tables that turn enum constants into dense case numbers for switch statements: one over
 * HomepageBanner.Type and one over CategoryGuideRowSize. Each array is sized to its enum's
 * constant count and indexed by ordinal. Listed constants get 1 upward in the order written, and
 * any slot not filled stays 0.
 */
package io;

import cz.pridador.base.api.catalog.navigation.model.data.HomepageBanner;
import cz.pridador.base.lib.catalog.model.data.CategoryGuideRowSize;

public abstract class CategoryGuideSwitchMaps {
    public static final int[] $SwitchMap$cz$alza$base$api$catalog$navigation$model$data$HomepageBanner$Type;
    public static final int[] $SwitchMap$cz$alza$base$lib$catalog$model$data$CategoryGuideRowSize;

    static {
        int[] iArr = new int[HomepageBanner.Type.values().length];
        // Each store sits in its own try, so a constant missing from the enum at run time raises
        // NoSuchFieldError only for that entry. That entry stays at case 0 while the other entries
        // still fill.
        try {
            // For example, if PRIMARY_LIGHT had ordinal 2, iArr[2] would become 1, and a switch on
            // that banner type would take case 1.
            iArr[HomepageBanner.Type.PRIMARY_LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[HomepageBanner.Type.PRIMARY_DARK.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[HomepageBanner.Type.SECONDARY_DARK.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[HomepageBanner.Type.SECONDARY_LIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$cz$alza$base$api$catalog$navigation$model$data$HomepageBanner$Type = iArr;
        // Row sizes are numbered 1 for EXTRALARGE through 6 for EXTRASMALL in the listed order,
        // independent of the enum's own ordinals.
        int[] iArr2 = new int[CategoryGuideRowSize.values().length];
        try {
            iArr2[CategoryGuideRowSize.EXTRALARGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[CategoryGuideRowSize.LARGE.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[CategoryGuideRowSize.UNDEFINED.ordinal()] = 3;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[CategoryGuideRowSize.MEDIUM.ordinal()] = 4;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr2[CategoryGuideRowSize.SMALL.ordinal()] = 5;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr2[CategoryGuideRowSize.EXTRASMALL.ordinal()] = 6;
        } catch (NoSuchFieldError unused10) {
        }
        $SwitchMap$cz$alza$base$lib$catalog$model$data$CategoryGuideRowSize = iArr2;
    }
}
