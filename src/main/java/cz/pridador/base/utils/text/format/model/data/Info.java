package cz.pridador.base.utils.text.format.model.data;

import cz.pridador.base.utils.action.model.data.AppAction;

import java.util.List;

import app.resource.LocalizedText;

import app.richtext.TextFormat;

/**
 * Read-only view of an info block; color values are plain strings and text comes in localized or
 * formatted forms.
 */
public interface Info {
    List<AppAction> getActions();

    String getBackgroundColor();

    Desc getDesc();

    String getImgUrl();

    String getSubtitle();

    LocalizedText getSubtitleDescription();

    String getTextColor();

    TextFormat getTextLink();

    LocalizedText getTitle();

    /**
     * Tells whether tapping the block should run its click action.
     */
    boolean isClickActionEnabled();
}
