package cz.pridador.base.api.setup.api.model.data

import cz.pridador.base.api.device.model.Platform

/**
 * One news item shown once after start: its stable id (also kept in [NewsInfoSettings] once shown),
 * its place among the items, the platforms it is meant for, the remote-config flags that must all
 * be on for it to show, and the composable content that renders it.
 */
interface NewsInfo {

    /** Stable identifier; changing it makes the item look new. */
    val uniqueId: String

    /** Fixed position among the news items. */
    val sortingId: Int

    /** Platforms the item is shown on. */
    val targetPlatforms: List<Platform>

    /** Remote-config keys that must all be enabled for the item to show. */
    val remoteConfig: List<String>

    /** The composable content of the item. */
    val content: Function<*>

    /** Releases whatever the item holds once it has been shown. */
    fun clear()
}
