/*
 * Builds the parameter filter bottom sheet in Compose. ParamFilterEntry gets a
 * ParamFilterViewModel, collects its uiState and hands the current stack item to
 * ParamFilterScreen. That screen shows a loading skeleton, a retry button or the filtered list,
 * depending on the content state. For the list, renderListItem turns each ParamListItemData
 * variant into one lazy item backed by one card composable. The cards keep no filter state of
 * their own: every tap goes to a viewmodel method, and the next uiState emission redraws them. The
 * only local state is a slider's in-progress range, and search matches are marked through the
 * shared buildHighlightedString.
 */
package app.catalog.param

import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.alza.button.Button
import app.alza.button.OnlyText
import app.alza.button.ButtonStyle
import card.AlzaCard
import card.CardSelection
import card.CardState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import components.AlzaModalBottomSheet
import components.SearchTextField
import content.ScreenContentState
import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.lib.catalog.model.param.data.CityBranch
import cz.pridador.base.lib.catalog.model.param.data.FilterBranch
import cz.pridador.base.lib.catalog.model.param.data.FilterCheckable
import cz.pridador.base.lib.catalog.model.param.data.FilterDescription
import cz.pridador.base.lib.catalog.model.param.data.FilterOther
import cz.pridador.base.lib.catalog.model.param.data.FilterParamGroup
import cz.pridador.base.lib.catalog.model.param.data.FilterSlider
import cz.pridador.base.lib.catalog.model.param.data.GroupParamInfo
import cz.pridador.base.lib.catalog.model.param.data.ParamListItemData
import cz.pridador.base.lib.catalog.model.param.data.ParamListStackItem
import cz.pridador.base.lib.catalog.model.param.data.WearTypeItem
import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams
import cz.pridador.base.lib.catalog.viewmodel.param.ParamFilterViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import modifiers.placeholder
import app.cache.KeyedItem
import app.cache.MappedFlow
import resources.localizedString
import strings.ParamStrings
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography
import util.indicesOf

/**
 * Horizontal inset used by most cards and titles below, so their edges line up in one column.
 */
val defaultSpacing = 12.dp

/**
 * Emits lazy-list items for one keyed entry. ParamFilterScreen calls it for each top-level entry,
 * and it calls itself for section children. Each branch except the section gap uses keyedItem.key
 * as the item key and the variant class as contentType, so Compose reuses compositions only
 * between rows of the same variant. Sections are flattened into the same LazyColumn, so keys must
 * be unique across the whole list, nested items included: LazyColumn rejects duplicate keys.
 */
fun LazyListScope.renderListItem(
    keyedItem: KeyedItem<ParamListItemData>,
    params: ParamListParams,
    viewModel: ParamFilterViewModel,
) {
    // Binding the value to data smart-casts it in each branch, so a branch can read variant-only
    // fields such as data.slider or data.branch.
    when (val data = keyedItem.value) {
        is ParamListItemData.Section -> {
            // The header item holds only the title. The section's children follow as separate
            // siblings, not inside this item.
            item(key = keyedItem.key, contentType = ParamListItemData.Section::class) {
                SectionTitle(modifier = Modifier, title = data.title)
            }

            // The recursion passes the same params and viewModel down. A section with three plain
            // children yields five sibling items: the header, three rows and the trailing gap. A
            // nested section flattens the same way.
            data.items.items.forEach { sectionItem ->
                renderListItem(sectionItem, params, viewModel)
            }

            // Gap closing the section
            item {
                Spacer(modifier = Modifier.height(8.dp))
            }
        }

        is ParamListItemData.CheckableRowItem -> {
            // Plain, producer and hierarchic checkable rows share CheckableRowCard and
            // onCheckableClicked and differ only in contentType. The current search text is passed
            // as the highlight, so query matches in the title get a background.
            item(key = keyedItem.key, contentType = ParamListItemData.CheckableRowItem::class) {
                CheckableRowCard(Modifier, data.checkable, params.searchText, viewModel::onCheckableClicked)
            }
        }

        is ParamListItemData.ProducersRowItem -> {
            // Same card and handler as the plain checkable row. Only the contentType separates
            // this variant.
            item(key = keyedItem.key, contentType = ParamListItemData.ProducersRowItem::class) {
                CheckableRowCard(Modifier, data.checkable, params.searchText, viewModel::onCheckableClicked)
            }
        }

        is ParamListItemData.HierarchicCheckableRowItem -> {
            // Same card and handler as the plain checkable row. Only the contentType separates
            // this variant.
            item(key = keyedItem.key, contentType = ParamListItemData.HierarchicCheckableRowItem::class) {
                CheckableRowCard(Modifier, data.checkable, params.searchText, viewModel::onCheckableClicked)
            }
        }

        is ParamListItemData.SliderItem -> {
            // SliderCard keeps the dragged range locally and reports it only when the drag ends.
            // The lambda pairs that range with data.slider, so the viewmodel gets one update per
            // gesture rather than one per frame.
            item(key = keyedItem.key, contentType = ParamListItemData.SliderItem::class) {
                SliderCard(
                    modifier = Modifier,
                    slider = data.slider,
                    onRangeChanged = { range -> viewModel.onRangeChanged(data.slider, range) },
                )
            }
        }

        is ParamListItemData.PriceSliderItem -> {
            // This is the slider path with the two chip toggles added. Each chip sends the inverse
            // of its current value: if discountOnly is false, a tap calls
            // onDiscountOnlyClicked(true).
            item(key = keyedItem.key, contentType = ParamListItemData.PriceSliderItem::class) {
                PriceSliderCard(
                    modifier = Modifier,
                    slider = data.slider,
                    discountOnly = data.discountOnly,
                    calmeVanOnly = data.calmeVanOnly,
                    onDiscountOnlyClick = viewModel::onDiscountOnlyClicked,
                    onCalmeVanCommoditiesOnlyClick = viewModel::onCalmeVanCommoditiesOnlyClicked,
                    onRangeChanged = { range -> viewModel.onRangeChanged(data.slider, range) },
                )
            }
        }

        is ParamListItemData.OtherParamsItem -> {
            // isExpanded picks the button label. Both this variant and OtherProducersItem send
            // their FilterOther to onOtherParamsClicked.
            item(key = keyedItem.key, contentType = ParamListItemData.OtherParamsItem::class) {
                ParamsButton(Modifier, data.other, data.isExpanded, viewModel::onOtherParamsClicked)
            }
        }

        is ParamListItemData.OtherProducersItem -> {
            // Same button and handler as OtherParamsItem. Only the contentType differs.
            item(key = keyedItem.key, contentType = ParamListItemData.OtherProducersItem::class) {
                ParamsButton(Modifier, data.other, data.isExpanded, viewModel::onOtherParamsClicked)
            }
        }

        is ParamListItemData.HierarchicGroupItem -> {
            // Passes the group and the Boolean that HierarchicGroupLayout reports straight through
            // to onHierarchicParamClicked.
            item(key = keyedItem.key, contentType = ParamListItemData.HierarchicGroupItem::class) {
                HierarchicGroupLayout(
                    modifier = Modifier,
                    filterParamGroup = data.group,
                    onClick = { group, selected -> viewModel.onHierarchicParamClicked(group, selected) },
                )
            }
        }

        is ParamListItemData.GroupItem -> {
            item(key = keyedItem.key, contentType = ParamListItemData.GroupItem::class) {
                ParamGroupCard(Modifier, data.group, viewModel::onParamGroupClicked)
            }
        }

        is ParamListItemData.SelectedHierarchicParamItem -> {
            // A hierarchic parameter that already has a selection shows as a change card. The
            // unselected variant below shows only its title.
            item(key = keyedItem.key, contentType = ParamListItemData.SelectedHierarchicParamItem::class) {
                HierarchicChangeCard(Modifier, data.info, viewModel::onHierarchicParamChangeClicked)
            }
        }

        is ParamListItemData.UnselectedHierarchicParamItem -> {
            item(key = keyedItem.key, contentType = ParamListItemData.UnselectedHierarchicParamItem::class) {
                // A null highlight means the title is never marked, even during a search.
                HighlightedTitle(text = data.title, highlight = null)
            }
        }

        is ParamListItemData.WearTypeItem -> {
            // All wear types sit inside one lazy item as a column of cards, so they scroll and
            // recompose as one unit. The null highlight leaves their names unmarked.
            item(key = keyedItem.key, contentType = ParamListItemData.WearTypeItem::class) {
                WearTypeList(Modifier, data.items, null, viewModel::onWearTypeClicked)
            }
        }

        is ParamListItemData.BranchPanelItem -> {
            // params is passed both whole, for the location click, and as searchText, for
            // highlighting.
            item(key = keyedItem.key, contentType = ParamListItemData.BranchPanelItem::class) {
                FilterBranchCard(Modifier, params, data.branch, params.searchText, viewModel)
            }
        }

        is ParamListItemData.CityItem -> {
            item(key = keyedItem.key, contentType = ParamListItemData.CityItem::class) {
                // Cities are drawn without a search highlight, unlike branches.
                CityCard(Modifier, data.city, null, viewModel::onCityClicked)
            }
        }

        is ParamListItemData.BranchItem -> {
            item(key = keyedItem.key, contentType = ParamListItemData.BranchItem::class) {
                // isNested controls only the extra indent inside BranchCard.
                BranchCard(Modifier, data.branch, params.searchText, data.isNested, viewModel::onBranchClicked)
            }
        }

        is ParamListItemData.AnywhereCityBranchItem -> {
            item(key = keyedItem.key, contentType = ParamListItemData.AnywhereCityBranchItem::class) {
                // The trailing lambda captures data.branch, so the click reports the branch this
                // item was built from.
                AnywhereBranchCard(Modifier, data.branch) {
                    viewModel.onAnywhereBranchClicked(data.branch)
                }
            }
        }

        is ParamListItemData.EmptyAdapterItem -> {
            // Emits a keyed item with empty content: it holds a position in the list but draws
            // nothing.
            item(key = keyedItem.key, contentType = ParamListItemData.EmptyAdapterItem::class) {}
        }

        is ParamListItemData.RatingItem -> {
            item(key = keyedItem.key, contentType = ParamListItemData.RatingItem::class) {
                // The viewmodel gets the new selected value the card computes, not the RatingItem
                // itself.
                RatingCard(selected = data.isSelected, onClick = viewModel::onRatingClicked)
            }
        }
    }
}

/**
 * Draws a card where the whole surface is clickable. Clicks go through whether or not the branch
 * is enabled. isEnabled only switches the name between the blue and gray theme colors.
 */
@Composable
fun AnywhereBranchCard(
    modifier: Modifier,
    branch: CityBranch,
    onClick: () -> Unit,
) {
    val highlightColor = LocalColorTheme.current.blue500
    val textColor = LocalColorTheme.current.gray8

    AlzaCard(
        modifier = modifier
            .padding(horizontal = defaultSpacing, vertical = 4.dp)
            .fillMaxWidth()
            .clickable { onClick() },
        testTag = "AnywhereBranch",
    ) {
        Text(
            text = branch.name,
            color = if (branch.isEnabled) highlightColor else textColor,
        )
    }
}

/**
 * Draws a fixed 56dp branch row. Nested branches get an extra 24dp start padding on top of the
 * card's own inset. The Boolean checked maps to On or Off only, never Indeterminate. The callback
 * ignores the new-checked Boolean from the card and passes the branch itself.
 */
@Composable
fun BranchCard(
    modifier: Modifier,
    branch: CityBranch.Branch,
    highlight: String?,
    isNested: Boolean,
    onClick: (CityBranch.Branch) -> Unit,
) {
    ParamCheckableCard(
        // Nested branches are indented under their city
        modifier = if (isNested) {
            modifier.height(56.dp).padding(start = 24.dp)
        } else {
            modifier.height(56.dp)
        },
        state = if (branch.checked) ToggleableState.On else ToggleableState.Off,
        enabled = branch.isEnabled,
        title = branch.name,
        counter = null,
        iconUrl = branch.iconUrl,
        highlight = highlight,
        onCheckedChange = { onClick(branch) },
    )
}

/**
 * Connects FilterBranchPanel's three callbacks to the viewmodel: a search-text change goes to
 * onBranchSearchChanged, the location action to onBranchLocationClicked with the full params, and
 * a branch pick to onFilterBranchClicked. The modifier adds the shared horizontal inset and a 4dp
 * bottom gap.
 */
@Composable
fun FilterBranchCard(
    modifier: Modifier,
    params: ParamListParams,
    branch: FilterBranch,
    highlight: String?,
    viewModel: ParamFilterViewModel,
) {
    FilterBranchPanel(
        modifier.padding(horizontal = defaultSpacing).padding(bottom = 4.dp),
        branch,
        highlight,
        { viewModel.onBranchSearchChanged(it) },
        { viewModel.onBranchLocationClicked(params) },
        { viewModel.onFilterBranchClicked(it) },
    )
}

/**
 * Shared card for every check-style row: branches, cities and checkable params. Clicking either
 * the card or the checkbox calls onCheckedChange(state != On). Off gives true, Indeterminate gives
 * true and On gives false, so a partly checked row becomes fully checked on tap. Callers decide
 * what the Boolean means; several of them ignore it.
 */
@Composable
fun ParamCheckableCard(
    modifier: Modifier = Modifier,
    state: ToggleableState,
    enabled: Boolean,
    title: String,
    counter: Int?,
    iconUrl: String?,
    highlight: String?,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Disabled is tested first, so it wins over the toggle state. enabled=false with state On
    // gives DISABLED. With enabled=true, both On and Indeterminate give SELECTED and only Off
    // gives DEFAULT.
    val cardState = if (!enabled) {
        CardState.DISABLED
    } else if (state != ToggleableState.On && state != ToggleableState.Indeterminate) {
        CardState.DEFAULT
    } else {
        CardState.SELECTED
    }

    AlzaCard(
        modifier = modifier
            .padding(horizontal = defaultSpacing, vertical = 4.dp)
            .fillMaxWidth(),
        selection = CardSelection(
            onClick = { onCheckedChange(state != ToggleableState.On) },
            state = cardState,
        ),
        testTag = "ParamCheckableCard",
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TriStateCheckbox(
                state = state,
                onClick = { onCheckedChange(state != ToggleableState.On) },
                enabled = enabled,
            )
            // weight(1f) lets the highlighted title take all remaining width, which pushes the
            // counter to the row's end.
            Text(
                text = buildHighlightedString(LocalColorTheme.current.yellow100, title, highlight),
                modifier = Modifier.weight(1f),
            )
            // A null counter hides the count completely; there is no zero or empty text in its
            // place.
            if (counter != null) {
                Text(text = counter.toString())
            }
        }
    }
}

/**
 * Wraps the card in a Box so the caller's modifier applies outside the card's own padding.
 */
@Composable
fun CheckableRowCard(
    modifier: Modifier,
    checkable: FilterCheckable,
    highlight: String?,
    onClick: (FilterCheckable) -> Unit,
) {
    Box(modifier = modifier) {
        CheckableColumn(checkable, highlight, onClick)
    }
}

/**
 * Draws a 56dp city row. It is the only caller here whose state can be Indeterminate. The
 * exhaustive when maps each City.Checked value to the matching ToggleableState.
 */
@Composable
fun CityCard(
    modifier: Modifier,
    city: CityBranch.City,
    highlight: String?,
    onClick: (CityBranch.City) -> Unit,
) {
    ParamCheckableCard(
        modifier = modifier.height(56.dp),
        state = when (city.checked) {
            CityBranch.City.Checked.On -> ToggleableState.On
            CityBranch.City.Checked.Off -> ToggleableState.Off
            CityBranch.City.Checked.Indeterminate -> ToggleableState.Indeterminate
        },
        enabled = city.isEnabled,
        title = city.name,
        counter = null,
        iconUrl = city.iconUrl,
        highlight = highlight,
        onCheckedChange = { onClick(city) },
    )
}

/**
 * Allow calls onResult(true), deny calls onResult(false), and back or an outside tap calls
 * onDismiss. This lets the viewmodel tell a denial from a dismissal. The dialog never hides
 * itself; the caller shows it only while isLocationDialogVisible is true.
 */
@Composable
fun LocationPermissionDialog(
    onResult: (Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = { onResult(true) }) {
                Text(text = localizedString(ParamStrings.allow))
            }
        },
        dismissButton = {
            TextButton(onClick = { onResult(false) }) {
                Text(text = localizedString(ParamStrings.deny))
            }
        },
        title = { Text(text = localizedString(ParamStrings.locationDialogTitle)) },
        text = { Text(text = localizedString(ParamStrings.locationDialogText)) },
        containerColor = LocalColorTheme.current.gray0,
    )
}

/**
 * Draws only a link aligned to the end of a full-width, inset box. When description.link is null,
 * the box stays empty.
 */
@Composable
fun ParamDescription(
    description: FilterDescription,
    onLinkClick: (AppAction) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = defaultSpacing)
    ) {
        // Copying the link into a local lets the compiler smart-cast it to non-null, including
        // inside the clickable lambda.
        val link = description.link
        if (link != null) {
            Text(
                text = localizedString(ParamStrings.descriptionLink),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable { onLinkClick(link) },
                color = LocalColorTheme.current.text.link,
                textDecoration = TextDecoration.Underline,
            )
        }
    }
}

/**
 * Maps a FilterCheckable onto ParamCheckableCard: selected becomes On or Off, desc becomes the
 * title, and no icon is passed. The count is shown only when isCountVisible is true; otherwise it
 * is hidden even if cnt has a value.
 */
@Composable
fun CheckableColumn(
    checkable: FilterCheckable,
    highlight: String?,
    onClick: (FilterCheckable) -> Unit,
) {
    ParamCheckableCard(
        state = if (checkable.selected) ToggleableState.On else ToggleableState.Off,
        enabled = checkable.isEnabled,
        title = checkable.desc,
        counter = if (checkable.isCountVisible) checkable.cnt else null,
        iconUrl = null,
        highlight = highlight,
        onCheckedChange = { onClick(checkable) },
    )
}

/**
 * Shows the result count and, when known, the total next to it. FlowRow wraps the second number
 * onto a new line when the row is too narrow. The cancel link appears only when params is non-null
 * and its isFilterEnabled is true.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FilterCountInfo(
    modifier: Modifier = Modifier,
    params: ProductFilterParams?,
    count: Int?,
    totalCount: Int?,
    isLoading: Boolean,
    isVisible: Boolean = true,
    cancelFilterClick: () -> Unit,
) {
    // Returning before any layout means an invisible count takes no space at all, rather than
    // leaving an empty box.
    if (!isVisible) return

    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
        // Both conditions must hold. With count=12 and isLoading=false the numbers show. With
        // count=null, the fixed 160×16dp placeholder shows even when not loading.
        if (!isLoading && count != null) {
            Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(text = count.toString())
                    if (totalCount != null) {
                        Text(text = totalCount.toString())
                    }
                }
                if (params != null && params.isFilterEnabled) {
                    Text(
                        text = localizedString(ParamStrings.cancelFilter),
                        modifier = Modifier.clickable { cancelFilterClick() },
                        color = LocalColorTheme.current.text.link,
                        textDecoration = TextDecoration.Underline,
                    )
                }
            }
        } else {
            Box(modifier = Modifier.size(160.dp, 16.dp).placeholder())
        }
    }
}

/**
 * The test tag comes from the group name, so UI tests can find a group card by its displayed name.
 * The tap passes the whole group.
 */
@Composable
fun ParamGroupCard(
    modifier: Modifier,
    group: FilterParamGroup,
    onClick: (FilterParamGroup) -> Unit,
) {
    AlzaCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = defaultSpacing, vertical = 4.dp),
        selection = CardSelection(onClick = { onClick(group) }),
        testTag = group.group.name,
    ) {
        Text(text = group.group.name)
    }
}

/**
 * Only the title text is clickable, not the whole card. It reports the group together with true.
 */
@Composable
fun HierarchicGroupLayout(
    modifier: Modifier,
    filterParamGroup: FilterParamGroup,
    onClick: (FilterParamGroup, Boolean) -> Unit,
) {
    AlzaCard(
        modifier = modifier,
        testTag = "HierarchicLayout",
    ) {
        Column {
            Text(
                text = filterParamGroup.group.name,
                modifier = Modifier.clickable { onClick(filterParamGroup, true) },
            )
        }
    }
}

/**
 * Six fixed-height skeleton blocks roughly sketch the list while the content state is
 * LOADING_PLACEHOLDER. ParamFilterScreen emits them as one lazy item.
 */
@Composable
fun LoadingPlaceholder() {
    Column {
        Box(
            modifier = Modifier
                .padding(horizontal = defaultSpacing)
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(40.dp)
                .placeholder()
        )
        Box(
            modifier = Modifier
                .padding(horizontal = defaultSpacing)
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(40.dp)
                .placeholder()
        )
        Box(
            modifier = Modifier
                .padding(horizontal = defaultSpacing)
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(100.dp)
                .placeholder()
        )
        Box(
            modifier = Modifier
                .padding(horizontal = defaultSpacing)
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(160.dp)
                .placeholder()
        )
        Box(
            modifier = Modifier
                .padding(horizontal = defaultSpacing)
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(30.dp)
                .placeholder()
        )
        Box(
            modifier = Modifier
                .padding(horizontal = defaultSpacing)
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(30.dp)
                .placeholder()
        )
    }
}

/**
 * The label switches between showLess and moreOptions(count) based on isExpanded. The tap always
 * passes the same FilterOther, so the viewmodel decides whether to expand or collapse. The 8dp
 * spacer below separates the button from the next item.
 */
@Composable
fun ParamsButton(
    modifier: Modifier,
    filterOther: FilterOther,
    isExpanded: Boolean,
    onClick: (FilterOther) -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        val text = if (isExpanded) {
            localizedString(ParamStrings.showLess)
        } else {
            localizedString(ParamStrings.moreOptions(filterOther.count))
        }
        Button(
            modifier = Modifier
                .padding(4.dp)
                .align(Alignment.CenterHorizontally),
            onClick = { onClick(filterOther) },
            style = ButtonStyle.FLAT_SECONDARY,
            content = OnlyText(text = text),
            testTag = "ParamOtherButton",
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Draws one stack level of the filter. When the list type is BRANCH, it asks for location
 * permissions. contentState decides whether the LazyColumn shows the skeleton, the rendered items
 * or a retry button.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ParamFilterScreen(
    contentState: ScreenContentState,
    listState: LazyListState,
    params: ParamListStackItem,
    viewModel: ParamFilterViewModel,
    onRetryClicked: () -> Unit,
) {
    val listType = params.paramListParams.listType
    // Coarse location is requested alongside fine location from API 31 on
    val permissions = listOfNotNull(
        "android.permission.ACCESS_FINE_LOCATION",
        if (Build.VERSION.SDK_INT < 31) null else "android.permission.ACCESS_COARSE_LOCATION",
    )
    // The permission result goes straight to onLocationPermissionsResult. This composable keeps no
    // record of whether the permissions were granted.
    val permissionsState = rememberMultiplePermissionsState(permissions) { result ->
        viewModel.onLocationPermissionsResult(result)
    }
    // Keyed on listType, so the request runs when the screen first shows a branch list and again
    // whenever listType changes to BRANCH, not on each recomposition.
    LaunchedEffect(listType) {
        if (listType == ParamListParams.ListType.BRANCH) {
            permissionsState.launchMultiplePermissionRequest()
        }
    }

    val filteredData = params.filteredData.value
    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(bottom = 16.dp),
    ) {
        // CONTENT and FILTERED_DATA_EMPTY share a branch. An empty filtered result simply renders
        // whatever items filteredData holds, which may be none. NO_AVAILABLE_DATA replaces the
        // list with a single retry button.
        when (contentState) {
            ScreenContentState.LOADING_PLACEHOLDER -> item { LoadingPlaceholder() }
            ScreenContentState.CONTENT,
            ScreenContentState.FILTERED_DATA_EMPTY -> filteredData.items.forEach { listItem ->
                renderListItem(listItem, params.paramListParams, viewModel)
            }

            ScreenContentState.NO_AVAILABLE_DATA -> item {
                TextButton(onClick = onRetryClicked) {
                    Text(text = localizedString(ParamStrings.retry))
                }
            }
        }
    }
}

/**
 * Owns the viewmodel and the sheet. skipPartiallyExpanded=true makes the sheet open fully with no
 * half-height stop. Dismissal is forwarded to onDismissRequest. The permission dialog is drawn
 * outside the sheet content, so it does not depend on the sheet's layout.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ParamFilterEntry() {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so its state
    // survives recomposition and configuration changes.
    val viewModel: ParamFilterViewModel = viewModel()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    AlzaModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = { viewModel.onDismissRequest() },
        containerColor = LocalColorTheme.current.gray2,
    ) {
        // uiState is collected inside the sheet content, so a new emission recomposes that content
        // lambda with the latest currentItem and contentState.
        val uiState by viewModel.uiState.collectAsState()
        ParamFilterScreen(
            contentState = uiState.contentState,
            listState = rememberLazyListState(),
            params = uiState.currentItem,
            viewModel = viewModel,
            onRetryClicked = { viewModel.onRetryClicked() },
        )
    }

    // Without keys, remember builds the mapped flow once. collectAsState then keeps collecting the
    // same flow instead of restarting it on each recomposition.
    val isLocationDialogVisible by remember {
        MappedFlow({ it.isLocationDialogVisible }, viewModel.uiState)
    }.collectAsState()
    if (isLocationDialogVisible) {
        LocationPermissionDialog(
            onResult = { viewModel.onLocationDialogResult(it) },
            onDismiss = { viewModel.onLocationDialogDismissed() },
        )
    }
}

/**
 * Reuses SliderCard with its own test tag and puts the chip row in as extraContent below the
 * slider. A null calmeVanOnly hides that chip entirely. true or false sets whether it is selected.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PriceSliderCard(
    modifier: Modifier,
    slider: FilterSlider,
    discountOnly: Boolean,
    calmeVanOnly: Boolean?,
    onDiscountOnlyClick: (Boolean) -> Unit,
    onCalmeVanCommoditiesOnlyClick: (Boolean) -> Unit,
    onRangeChanged: (ClosedFloatingPointRange<Float>) -> Unit,
) {
    SliderCard(
        modifier = modifier,
        slider = slider,
        label = "PriceSlider",
        onRangeChanged = onRangeChanged,
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(
                selected = discountOnly,
                onClick = { onDiscountOnlyClick(!discountOnly) },
                label = { Text(text = localizedString(ParamStrings.discountedCommodities)) },
            )
            if (calmeVanOnly != null) {
                FilterChip(
                    selected = calmeVanOnly,
                    onClick = { onCalmeVanCommoditiesOnlyClick(!calmeVanOnly) },
                    label = { Text(text = localizedString(ParamStrings.calmeVanOnly)) },
                )
            }
        }
    }
}

/**
 * Lays out the count info and the confirm button, with SpaceBetween pushing the button to the end.
 * isLoading is derived from totalCount alone: with count=5 and totalCount=null, the placeholder
 * shows until the total arrives.
 */
@Composable
fun ParamConfirmRow(
    count: Int?,
    totalCount: Int?,
    params: ProductFilterParams?,
    onCancelFilterClick: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FilterCountInfo(
            params = params,
            count = count,
            totalCount = totalCount,
            isLoading = totalCount == null,
            cancelFilterClick = onCancelFilterClick,
        )
        Button(
            onClick = onConfirmClick,
            style = ButtonStyle.SECONDARY,
            content = OnlyText(text = localizedString(ParamStrings.confirm)),
            testTag = "ParamConfirmButton",
        )
    }
}

/**
 * Both the card tap and the checkbox call onClick. The card passes !selected, and the checkbox
 * passes its new checked value, which is also !selected. Either way the handler gets the same
 * value.
 */
@Composable
fun RatingCard(
    selected: Boolean,
    onClick: (Boolean) -> Unit,
) {
    AlzaCard(
        modifier = Modifier
            .padding(horizontal = defaultSpacing, vertical = 4.dp)
            .fillMaxWidth(),
        selection = CardSelection(
            onClick = { onClick(!selected) },
            state = if (selected) CardState.SELECTED else CardState.DEFAULT,
        ),
        testTag = "ParamRating",
    ) {
        Checkbox(checked = selected, onCheckedChange = onClick)
    }
}

/**
 * Shows the search box. Whenever value is non-empty, it also shows a results header with a
 * separate clear link. Edits go to onSearchValueChanged, and the box displays only the value
 * passed back in, so typing appears once the viewmodel updates value. The field's clear action and
 * the header's clear link call two different viewmodel methods.
 */
@Composable
fun SearchField(
    value: String,
    viewModel: ParamFilterViewModel,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = defaultSpacing)
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        val placeholder = localizedString(ParamStrings.searchPlaceholder)
        SearchTextField(
            value = TextFieldValue(value, TextRange(value.length, value.length)),
            placeholder = placeholder,
            onValueChange = { viewModel.onSearchValueChanged(it.text) },
            onClear = { viewModel.onSearchFieldClearClicked() },
        )

        if (value.isNotEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = localizedString(ParamStrings.searchResults),
                    color = LocalColorTheme.current.text.secondary,
                    fontWeight = FontWeight.Bold,
                )
                Text(
                    text = localizedString(ParamStrings.clearSearch),
                    modifier = Modifier.clickable { viewModel.onSearchResultsClearClicked() },
                    color = LocalColorTheme.current.text.link,
                    fontSize = 14.sp,
                    textDecoration = TextDecoration.Underline,
                )
            }
        }
    }
}

/**
 * The card is always drawn as SELECTED because it stands for a parameter that already has a value.
 * It shows changeText, and a tap passes the info back.
 */
@Composable
fun HierarchicChangeCard(
    modifier: Modifier,
    info: GroupParamInfo,
    onClick: (GroupParamInfo) -> Unit,
) {
    AlzaCard(
        modifier = modifier
            .padding(horizontal = defaultSpacing, vertical = 4.dp)
            .fillMaxWidth(),
        selection = CardSelection(
            onClick = { onClick(info) },
            state = CardState.SELECTED,
        ),
        testTag = "ParamHierarchickChangeCard",
    ) {
        Text(text = info.changeText)
    }
}

/**
 * Works on indices into slider.values, not on the values themselves. With five values the track
 * spans 0f..4f. The local range is remembered with slider.hashCode() as its key, so a new slider
 * with a different hash resets it to the selected indices. Otherwise the dragged position is kept
 * across recompositions. onValueChange updates only that local state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SliderCard(
    modifier: Modifier,
    slider: FilterSlider,
    label: String = "RangebarSlider",
    onRangeChanged: (ClosedFloatingPointRange<Float>) -> Unit,
    extraContent: (@Composable () -> Unit)? = null,
) {
    val sliderRange = remember(slider.hashCode()) {
        mutableStateOf(slider.selectedFromIdx.toFloat()..slider.selectedToIdx.toFloat())
    }
    // The card is highlighted once the range differs from the full one
    val cardState = if (slider.selectedFromIdx <= 0 && slider.selectedToIdx >= slider.values.lastIndex) {
        CardState.DEFAULT
    } else {
        CardState.SELECTED
    }

    AlzaCard(
        modifier = modifier,
        selection = CardSelection(onClick = {}, state = cardState),
        testTag = "ParamSliderCard",
    ) {
        Column {
            RangeSlider(
                value = sliderRange.value,
                onValueChange = { sliderRange.value = it },
                modifier = Modifier.testTag(label),
                valueRange = 0f..slider.values.lastIndex.toFloat(),
                onValueChangeFinished = { onRangeChanged(sliderRange.value) },
            )
            extraContent?.invoke()
        }
    }
}

/**
 * Draws section-style text using the secondary color and the headline3Medium style. Matches of
 * highlight get the yellow background; a null highlight leaves the text plain.
 */
@Composable
fun HighlightedTitle(
    text: String,
    highlight: String?,
) {
    val highlightColor = LocalColorTheme.current.yellow100
    val textColor = LocalColorTheme.current.text.secondary
    val style = LocalTextTypography.current.headline3Medium

    Text(
        text = buildHighlightedString(highlightColor, text, highlight),
        modifier = Modifier.padding(horizontal = defaultSpacing),
        color = textColor,
        style = style,
    )
}

/**
 * Draws a full-width title with vertical padding and the shared horizontal inset. Unlike
 * HighlightedTitle, it never marks search matches.
 */
@Composable
fun SectionTitle(
    modifier: Modifier,
    title: String,
) {
    Box(modifier = modifier.fillMaxWidth()) {
        Text(
            text = title,
            modifier = Modifier
                .padding(vertical = 8.dp)
                .padding(horizontal = defaultSpacing),
            color = LocalColorTheme.current.text.primary,
            fontSize = 16.sp,
        )
    }
}

/**
 * Draws one card per wear type. Both the card and its checkbox pass the whole list together with
 * the tapped item. The checkbox's new Boolean is ignored, so the handler works out the change from
 * wearType.isSelected.
 */
@Composable
fun WearTypeList(
    modifier: Modifier,
    wearTypes: List<WearTypeItem>,
    highlight: String?,
    onClick: (List<WearTypeItem>, WearTypeItem) -> Unit,
) {
    Column(modifier = modifier) {
        wearTypes.forEach { wearType ->
            AlzaCard(
                modifier = Modifier
                    .padding(horizontal = defaultSpacing, vertical = 4.dp)
                    .fillMaxWidth(),
                selection = CardSelection(
                    onClick = { onClick(wearTypes, wearType) },
                    state = if (wearType.isSelected) CardState.SELECTED else CardState.DEFAULT,
                ),
                testTag = "ParamWearTypeCard",
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = wearType.isSelected,
                        onCheckedChange = { onClick(wearTypes, wearType) },
                    )
                    Text(text = buildHighlightedString(LocalColorTheme.current.yellow100, wearType.name, highlight))
                }
            }
        }
    }
}

// Marks every occurrence of span inside text with the given background color
fun buildHighlightedString(
    color: Color,
    text: String,
    span: String?,
): AnnotatedString = buildAnnotatedString {
    // The full text is appended first, so styles added afterwards index into the same character
    // positions as text.
    append(text)
    // A null span returns the text with no styling.
    if (span != null) {
        for (index in indicesOf(text, span)) {
            // Each index from indicesOf is used as the start of a match, and the end is exclusive.
            // For "USB cable" with span "USB" and index 0, characters 0 to 2 get the background.
            addStyle(SpanStyle(background = color), index, index + span.length)
        }
    }
}
