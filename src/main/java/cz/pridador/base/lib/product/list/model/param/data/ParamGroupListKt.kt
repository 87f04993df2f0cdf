/*
 * Extension mappers turn the response parameter group list into the API data model from the top
 * down: the list maps each group, each group maps its params, and each param maps its values.
 */
@file:JvmName("ParamGroupListKt")

package cz.pridador.base.lib.product.list.model.param.data

import cz.pridador.base.api.catalog.product.list.navigation.model.data.ParamGroupList
import cz.pridador.base.lib.product.list.model.param.response.ParamGroupList as RsParamGroupList

import appaction.ActionMapper

/**
 * The response field v becomes valueId, and the other fields copy across by name.
 */
fun RsParamGroupList.FilterParam.Value.toData() =
    ParamGroupList.FilterParam.Value(
        desc = desc,
        valueId = v,
        visibility = visibility,
        cnt = cnt,
        imgUrl = imgUrl,
        selected = selected,
    )

/**
 * An unknown renderType string makes valueOf throw IllegalArgumentException, while a null
 * renderType or artLink stays null without calling either converter.
 */
fun RsParamGroupList.FilterParam.toData() = ParamGroupList.FilterParam(
    name = name,
    renderType = renderType?.let { ParamGroupList.FilterParam.RenderType.valueOf(it) },
    paramId = tId,
    values = values.map { it.toData() },
    visibility = visibility,
    art = art,
    artLink = artLink?.let { ActionMapper.toAppAction(it) },
    artTitle = artTitle,
    displayHierarchicParameters = desktopDisplayHierarchicParameters,
)

fun RsParamGroupList.Group.toData() = ParamGroupList.Group(
    name = name,
    groupId = groupId,
    params = params.map { it.toData() },
    hierarchic = hierarchic,
)

fun RsParamGroupList.toData() = ParamGroupList(groups = groups.map { it.toData() })
