/*
 * Result codes a finishing navigation command can report; OK and CANCELED reuse Android's Activity
 * result constants, while DEFAULT is given -1 directly. getEntries returns the constants built
 * once from values().
 */
package cz.pridador.base.utils.navigation.model.data;

import android.app.Activity;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum FinishCommandResult {
    DEFAULT(-1),
    CANCELED(Activity.RESULT_CANCELED),
    OK(Activity.RESULT_OK);

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int code;

    private FinishCommandResult(int code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
