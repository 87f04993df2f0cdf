/*
 * Two kinds of discussion post, USER and EXPERT, with their constants exposed as a cached Kotlin
 * entries list.
 */
package cz.pridador.base.lib.detail.discussion.model.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DiscussionPostType {

    USER, EXPERT;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
