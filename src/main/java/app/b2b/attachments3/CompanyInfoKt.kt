/*
 * Renders the company block of the attachments form. CompanySection draws a gray0 column with a
 * localized header and description, then calls CompanyInfo. CompanyInfo draws a nested gray2
 * column listing the company name, street, formatted city, identification number and VAT value,
 * all taken from the same B2bAttachmentsInfoFormatted. Both functions compute changed-flags for
 * their one parameter and emit a Column layout node by hand. They write its measure policy,
 * locals, key hash and modifier, emit children and close the node, and a restart lambda can later
 * re-run them with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.b2b.attachments3

import app.i18n.LocalizedStrings
import resources.StringResources
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.util.TextComponentsKt
import cz.pridador.base.lib.b2b.model.data.B2bAttachmentsInfoFormatted
import androidx.compose.ui.Modifier
import app.ui3.ColumnCalls
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.RectangleShape

fun CompanyInfo(b2bAttachmentsInfoFormatted: B2bAttachmentsInfoFormatted, composer: Composer, i: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(705885346)
    // The info parameter contributes 4 when changed and 2 when not. With i = 0 and no change the
    // flags are 2, and 2 and 3 = 2, so the body may be skipped.
    val iUpdateChangedFlags = (if (composerImpl.changed(b2bAttachmentsInfoFormatted)) 4 else 2) or i
    if (composerImpl.shouldExecute((iUpdateChangedFlags and 3) != 2, iUpdateChangedFlags and 1)) {
        val spacing = 12f
        val modifier = Modifier.Companion
        // Order matters here. The 12 dp top padding lies outside the gray2 background, the next 12
        // dp on every side lies inside it, and the width then fills what the outer padding leaves.
        val columnModifier = modifier.padding(top = spacing.dp).background((composerImpl.consume(AccountTheme.localColors) as ColorTheme).gray2, RectangleShape).padding(spacing.dp).fillMaxWidth(1.0f)
        // Column node holding the company details
        val measurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
        val compoundKeyHash = composerImpl.compositeKeyHashCode
        val keyHash = (compoundKeyHash xor (compoundKeyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(columnModifier)
        val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        // First composition creates the column node, and later passes reuse the one already at
        // this position, so the property writes that follow apply to it.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        val companyName = b2bAttachmentsInfoFormatted.info.userInfo.companyName
        // A null company name shows as empty text rather than removing the title line.
        TextComponentsKt.titleText(null, companyName ?: "", composerImpl, 0, 2)
        val address = b2bAttachmentsInfoFormatted.info.userInfo.address
        // Street falls back to an empty string when either the address or its street is null, so
        // the street row is emitted in every case.
        val street = address?.street ?: ""
        val smallSpacing = 8f
        // The 8 dp top padding on the street row and on the identification number separates the
        // name from the address, and the address from the ID and VAT lines.
        TextComponentsKt.bodyText(modifier.padding(top = smallSpacing.dp), street, composerImpl, 48, 0)
        TextComponentsKt.bodyText(
            null,
            StringResources.resolve(b2bAttachmentsInfoFormatted.cityFormatted, composerImpl),
            composerImpl,
            0,
            2
        )
        val identificationNumber =
            StringResources.resolve(b2bAttachmentsInfoFormatted.identificalNumberFormatted, composerImpl)
        TextComponentsKt.bodyText(
            modifier.padding(top = smallSpacing.dp),
            identificationNumber,
            composerImpl,
            48,
            0
        )
        TextComponentsKt.bodyText(
            null,
            StringResources.resolve(b2bAttachmentsInfoFormatted.vatFormattted, composerImpl),
            composerImpl,
            0,
            2
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val recomposeScope = composerImpl.endRestartGroup()
    if (recomposeScope != null) {
        // Registered as this function's restart, carrying the same info and flags.
        recomposeScope.updateScope(CompanyInfoLambda(b2bAttachmentsInfoFormatted, i, 1) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

fun CompanySection(b2bAttachmentsInfo: B2bAttachmentsInfoFormatted, composer: Composer, i: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1044343030)
    val iUpdateChangedFlags = (if (composerImpl.changed(b2bAttachmentsInfo)) 4 else 2) or i
    if (composerImpl.shouldExecute((iUpdateChangedFlags and 3) != 2, iUpdateChangedFlags and 1)) {
        val gray0 = (composerImpl.consume(AccountTheme.localColors) as ColorTheme).gray0
        val shape = RectangleShape
        val modifier = Modifier.Companion
        // Background is applied first, so the gray0 fill also covers the 12 dp side and top
        // padding and the 24 dp bottom padding added after it.
        val backgroundModifier = modifier.background(gray0, shape)
        val spacing = 12f
        val columnModifier = backgroundModifier.padding(horizontal = spacing.dp).padding(top = spacing.dp).padding(bottom = 24f.dp).fillMaxWidth(1.0f)
        // Column node holding the section title, description and company details
        val measurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
        val compoundKeyHash = composerImpl.compositeKeyHashCode
        val keyHash = (compoundKeyHash xor (compoundKeyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(columnModifier)
        val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // The column order is the header, then the description 4 dp below it, then the nested
        // company block.
        TextComponentsKt.headerText(
            StringResources.resolve(LocalizedStrings.companyTitle, composerImpl),
            null,
            0L,
            null,
            composerImpl,
            0,
            14
        )
        val description = StringResources.resolve(LocalizedStrings.companyDescription, composerImpl)
        TextComponentsKt.bodyText(modifier.padding(top = 4f.dp), description, composerImpl, 48, 0)
        // Only the bits for the info parameter (mask 0xe) are passed down. CompanyInfo gets this
        // pass's change state for its argument and none of this function's other flags, such as
        // bit 1.
        CompanyInfo(b2bAttachmentsInfo, composerImpl, iUpdateChangedFlags and 0xe)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val recomposeScope = composerImpl.endRestartGroup()
    if (recomposeScope != null) {
        // Same restart pattern as CompanyInfo, but built with 0 instead of 1.
        recomposeScope.updateScope(CompanyInfoLambda(b2bAttachmentsInfo, i, 0) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
