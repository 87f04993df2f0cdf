/*
 * Serializable group of four required order actions: start, search, active and archive.
 */
package cz.pridador.base.lib.box2box.model.navigation.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding throws if any action key is missing or null.
 */
@Serializable
public class Box2BoxOrdersOverview(
    public val onStartOrderClick: AppAction,
    public val searchOrdersAction: AppAction,
    public val activeOrdersAction: AppAction,
    public val archiveOrdersAction: AppAction,
)
