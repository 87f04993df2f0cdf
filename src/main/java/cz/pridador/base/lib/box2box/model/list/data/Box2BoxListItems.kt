/*
 * Bundles the data a Box2Box order list is built from, with active orders held whole and archived
 * orders paginated, alongside actions, title and forms.
 */
package cz.pridador.base.lib.box2box.model.list.data

import cz.pridador.base.api.order.api.model.data.ArchiveTitle
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxTestInfo
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.PaginatedList
import cz.pridador.base.utils.form.model.data.Form

data class Box2BoxListItems(
    val activeOrders: List<Box2BoxListOrder>,
    val archiveOrders: PaginatedList<Box2BoxListOrder>,
    val startOrderAction: AppAction,
    val archiveTitle: ArchiveTitle,
    val searchForm: Form,
    val archiveForm: Form,
    val testInfo: Box2BoxTestInfo?,
)
