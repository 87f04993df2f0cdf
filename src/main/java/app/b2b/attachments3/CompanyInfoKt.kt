package app.b2b.attachments3

import app.i18n.LocalizedStrings
import app.i18n.StringResources
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.util.TextComponentsKt
import cz.pridador.base.lib.b2b.model.data.B2bAttachmentsInfoFormatted
import n3.o_2
import app.ui3.a0_2
import app.ui3.l2_2
import app.ui3.m_2
import u3.c0_2
import app.common4.l
import app.common4.p_2
import app.common4.q_2

/**
 * Shows the company name, street, city, identification number and VAT in a gray card.
 */
fun CompanyInfo(b2bAttachmentsInfoFormatted: B2bAttachmentsInfoFormatted, composer: l, i: Int) {
    val composerImpl = composer as p_2
    composerImpl.e0(705885346)
    // Info changes are tracked by equality, so a new but equal info object still skips.
    val iUpdateChangedFlags = (if (composerImpl.f(b2bAttachmentsInfoFormatted)) 4 else 2) or i
    if (composerImpl.S(iUpdateChangedFlags and 1, (iUpdateChangedFlags and 3) != 2)) {
        val spacing = 12f
        val modifier = o_2.a
        // Modifiers apply in order: 12 top padding, gray2 background with shape, then 12 inner
        // padding on all sides, then full width.
        val columnModifier = l2_2.d(
            m_2.v(
                l1.r_2.f(
                    m_2.z(modifier, 0.0f, spacing, 0.0f, 0.0f, 13),
                    (composerImpl.j(AccountTheme.localColors) as ColorTheme).gray2,
                    c0_2.b
                ),
                spacing
            ),
            1.0f
        )
        // Column node holding the company details
        val measurePolicy = a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
        val compoundKeyHash = composerImpl.T
        // Same 64-to-32-bit key folding as the other column nodes.
        val keyHash = (compoundKeyHash xor (compoundKeyHash ushr 32)).toInt()
        val localMap = composerImpl.l()
        val materializedModifier = wd.e_2.O(columnModifier, composerImpl)
        val constructor = n4.h_2.b
        composerImpl.g0()
        // Inserts a new node only on first composition; later passes update the existing one.
        if (composerImpl.S) {
            composerImpl.k(constructor)
        } else {
            composerImpl.q0()
        }
        q_2.J(measurePolicy, n4.h_2.f, composerImpl)
        q_2.J(localMap, n4.h_2.e, composerImpl)
        q_2.x(composerImpl, keyHash, n4.h_2.g)
        q_2.F(n4.h_2.h, composerImpl)
        q_2.J(materializedModifier, n4.h_2.d, composerImpl)
        val companyName = b2bAttachmentsInfoFormatted.info.userInfo.companyName
        // A missing company name renders as an empty title, not the text "null".
        TextComponentsKt.titleText(null, companyName ?: "", composerImpl, 0, 2)
        val address = b2bAttachmentsInfoFormatted.info.userInfo.address
        // A null address or street renders as an empty line, which keeps the layout spacing.
        val street = address?.street ?: ""
        val smallSpacing = 8f
        // 48 marks the modifier argument as static for the callee.
        TextComponentsKt.bodyText(m_2.z(modifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13), street, composerImpl, 48, 0)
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
            m_2.z(modifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13),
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
        // Ends the column node; every text call above is a child of it.
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val recomposeScope = composerImpl.s()
    if (recomposeScope != null) {
        // Case 1 of CompanyInfoLambda restarts CompanyInfo; case 0 restarts CompanySection.
        recomposeScope.d = CompanyInfoLambda(b2bAttachmentsInfoFormatted, i, 1)
    }
}

/**
 * Section with a title, description and nested CompanyInfo on a gray0 background.
 */
fun CompanySection(b2bAttachmentsInfo: B2bAttachmentsInfoFormatted, composer: l, i: Int) {
    val composerImpl = composer as p_2
    composerImpl.e0(1044343030)
    val iUpdateChangedFlags = (if (composerImpl.f(b2bAttachmentsInfo)) 4 else 2) or i
    if (composerImpl.S(iUpdateChangedFlags and 1, (iUpdateChangedFlags and 3) != 2)) {
        val gray0 = (composerImpl.j(AccountTheme.localColors) as ColorTheme).gray0
        val shape = c0_2.b
        val modifier = o_2.a
        val backgroundModifier = l1.r_2.f(modifier, gray0, shape)
        val spacing = 12f
        // Background comes first, so 12 horizontal, 12 top and 24 bottom padding all fall inside
        // the colored area.
        val columnModifier = l2_2.d(
            m_2.z(
                m_2.z(m_2.x(backgroundModifier, spacing, 0.0f, 2), 0.0f, spacing, 0.0f, 0.0f, 13),
                0.0f,
                0.0f,
                0.0f,
                24f,
                7
            ),
            1.0f
        )
        // Column node holding the section title, description and company details
        val measurePolicy = a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
        val compoundKeyHash = composerImpl.T
        val keyHash = (compoundKeyHash xor (compoundKeyHash ushr 32)).toInt()
        val localMap = composerImpl.l()
        val materializedModifier = wd.e_2.O(columnModifier, composerImpl)
        val constructor = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(constructor)
        } else {
            composerImpl.q0()
        }
        q_2.J(measurePolicy, n4.h_2.f, composerImpl)
        q_2.J(localMap, n4.h_2.e, composerImpl)
        q_2.x(composerImpl, keyHash, n4.h_2.g)
        q_2.F(n4.h_2.h, composerImpl)
        q_2.J(materializedModifier, n4.h_2.d, composerImpl)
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
        TextComponentsKt.bodyText(m_2.z(modifier, 0.0f, 4f, 0.0f, 0.0f, 13), description, composerImpl, 48, 0)
        // Passes only the info-change bits (0xe), so CompanyInfo can skip when this section's info
        // is unchanged.
        CompanyInfo(b2bAttachmentsInfo, composerImpl, iUpdateChangedFlags and 0xe)
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val recomposeScope = composerImpl.s()
    if (recomposeScope != null) {
        // Restarts through case 0, the CompanySection entry.
        recomposeScope.d = CompanyInfoLambda(b2bAttachmentsInfo, i, 0)
    }
}
