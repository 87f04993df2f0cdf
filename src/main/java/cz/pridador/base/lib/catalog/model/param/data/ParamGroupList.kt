/*
 * Extension functions turn the response ParamGroupList tree into the API data model, from the list
 * down through groups, params and values.
 */
package cz.pridador.base.lib.catalog.model.param.data

import cz.pridador.base.api.catalog.navigation.model.data.ParamGroupList
import appaction.toAppAction

/**
 * Renames v to valueId and copies the other fields unchanged.
 */
fun cz.pridador.base.lib.catalog.model.param.response.ParamGroupList.FilterParam.Value.toData(): ParamGroupList.FilterParam.Value =
    ParamGroupList.FilterParam.Value(
        desc = desc,
        valueId = v,
        visibility = visibility,
        cnt = cnt,
        imgUrl = imgUrl,
        selected = selected
    )

/**
 * A null renderType stays null, but a non-null string that matches no RenderType constant name
 * makes valueOf throw IllegalArgumentException. tId becomes paramId, and
 * desktopDisplayHierarchicParameters becomes displayHierarchicParameters.
 */
fun cz.pridador.base.lib.catalog.model.param.response.ParamGroupList.FilterParam.toData(): ParamGroupList.FilterParam =
    ParamGroupList.FilterParam(
        name = name,
        renderType = renderType?.let { ParamGroupList.FilterParam.RenderType.valueOf(it) },
        paramId = tId,
        values = values.map { it.toData() },
        visibility = visibility,
        art = art,
        artLink = artLink?.toAppAction(),
        artTitle = artTitle,
        displayHierarchicParameters = desktopDisplayHierarchicParameters,
    )

/**
 * Each param is converted one by one, keeping its order.
 */
fun cz.pridador.base.lib.catalog.model.param.response.ParamGroupList.Group.toData(): ParamGroupList.Group =
    ParamGroupList.Group(
        name = name,
        groupId = groupId,
        params = params.map { it.toData() },
        hierarchic = hierarchic,
    )

/**
 * This is the entry point, and it converts every group in order.
 */
fun cz.pridador.base.lib.catalog.model.param.response.ParamGroupList.toData(): ParamGroupList =
    ParamGroupList(
        groups = groups.map { it.toData() }
    )
