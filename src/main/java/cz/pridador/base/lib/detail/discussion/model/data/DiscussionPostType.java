package cz.pridador.base.lib.detail.discussion.model.data;

import kotlin.enums.EnumEntries;

import helpers.ResultUtils;

public enum DiscussionPostType {

    USER, EXPERT;

    private static final EnumEntries $ENTRIES = ResultUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
