/*
 * Holds the guide's four localized step titles in one fixed list on a single shared instance, read
 * through getSteps.
 */
package cz.pridador.base.lib.box2box.model.guide.data;

import java.util.List;

import jallevan.JalleVanTexts;

import app.resource.LocalizedText;
import app.resource.AllOptionsLabel;

import kotlin.collections.CollectionsKt;

public final class Box2BoxGuideStepPager {
    public static final Box2BoxGuideStepPager INSTANCE = new Box2BoxGuideStepPager();
    // Titles of the guide steps, in display order.
    private static final List<LocalizedText> steps = CollectionsKt.listOf(new AllOptionsLabel[]{JalleVanTexts.parcel, JalleVanTexts.toLabel, JalleVanTexts.whereLabel, JalleVanTexts.summary});

    public static final int $stable = 8;

    private Box2BoxGuideStepPager() {
    }

    /**
     * Returns the same list object on every call, because listOf builds it only once, when the
     * class is initialised.
     */
    public final List<LocalizedText> getSteps() {
        return steps;
    }

}
