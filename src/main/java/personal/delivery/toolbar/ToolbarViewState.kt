package personal.delivery.toolbar

import app.resource.LocalizedText
import cz.pridador.base.lib.delivery.personal.model.data.filter.Filter

/**
 * Toolbar part of the personal delivery screen. Loading takes priority over error when the panel
 * state is derived; the title stays null until the sections arrive, and initialFilter keeps its
 * own copy so changes to the working filter do not alter it.
 */
data class ToolbarViewState(
    val loading: Boolean,
    val visible: Boolean,
    val error: Boolean,
    val isEnabled: Boolean,
    val title: LocalizedText?,
    val filter: Filter?,
    val initialFilter: Filter?,
    val mapVisible: Boolean,
)
