package io

import cz.pridador.base.api.catalog.api.model.data.CompareActionState
import cz.pridador.base.api.catalog.api.model.data.ProductEntity

public fun ProductCard(
    modifier: n3.r_2,
    entity: ProductEntity,
    isFavourite: Boolean,
    onClick: (ProductEntity) -> Unit,
    onFavouriteClick: (ProductEntity) -> Unit,
    onCompareClick: (ProductEntity) -> Unit,
    onShareClick: (ProductEntity) -> Unit,
    onPriceExplanationClick: (ProductEntity) -> Unit,
    onStickerClick: (app.serialization.ResourcesLoader) -> Unit,
    compareState: CompareActionState.List,
    slotContent: (ProductEntity, z2.l, Int) -> Unit,
    extraSlotContent: (ProductEntity, z2.l, Int) -> Unit,
    overlayContent: h3.g_2,
    composer: z2.l,
    changed: Int,
) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(1622254441)

    val flags = changed or
            (if (composerImpl.f(modifier)) 4 else 2) or
            (if (composerImpl.f(entity)) 32 else 16) or
            (if (composerImpl.g(isFavourite)) 256 else 128) or
            (if (composerImpl.h(onClick)) 2048 else 1024) or
            (if (composerImpl.h(onFavouriteClick)) 16384 else 8192) or
            (if (composerImpl.h(onCompareClick)) 131072 else 65536) or
            (if (composerImpl.h(onShareClick)) 1048576 else 524288) or
            (if (composerImpl.h(onPriceExplanationClick)) 8388608 else 4194304) or
            (if (composerImpl.h(onStickerClick)) 67108864 else 33554432) or
            (if (composerImpl.f(compareState)) 536870912 else 268435456)

    // The slotContent flag goes in the low bits of the second group, and 0x1b0 marks the next two
    // slots as already stable. This lets (flags2 and 0x93) equal 146 only when slotContent is
    // unchanged too.
    val flags2 = 0x1b0 or (if (!composerImpl.h(slotContent)) 2 else 4)

    // Both parameter groups must be unchanged for the body to be skipped. Each parameter takes
    // three bits, and a masked value of 146 (0x92) means "known unchanged" in every slot that is
    // checked.
    if (composerImpl.S(flags and 1, (flags and 0x12492493) != 306783378 || (flags2 and 0x93) != 146)) {
        // A new click lambda is needed only when entity (bits 0x70) or onClick (bits 0x1c00) is
        // reported as changed. The other parameters do not affect the remembered callback.
        val invalid = (flags and 0x70) == 32 || (flags and 0x1c00) == 2048
        var remembered = composerImpl.N()
        // Reaching the empty sentinel means this is the first composition, so the callback is
        // created even though nothing reports a change.
        if (invalid || remembered === z2.k_2.a) {
            remembered = ClickActionLambda(entity, onClick, 2)
            composerImpl.n0(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onCardClick = remembered as () -> Unit
        val interaction = app.ui.components.CardInteraction(onCardClick, null, null, 6)
        app.ui.components.ActionButtonKt.ActionButton(
            r1.l2_2.d(modifier, 1.0f),
            interaction,
            null,
            "CatalogProduct",
            h3.h_2.e(
                817815862,
                ProductCardContent(
                    slotContent, entity, onStickerClick, extraSlotContent, isFavourite, onPriceExplanationClick,
                    overlayContent, onFavouriteClick, flags, compareState, onCompareClick, onShareClick
                ),
                composerImpl
            ),
            composerImpl,
            27648,
            4
        )
    } else {
        composerImpl.V()
    }

    // The scope exists only while recomposing is possible. It holds a lambda that calls this
    // function again with the original changed value, so skipped parameters are not reported as
    // fresh.
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = ProductActionInvoker(
            modifier, entity, isFavourite, onClick, onFavouriteClick, onCompareClick, onShareClick,
            onPriceExplanationClick, onStickerClick, compareState, slotContent, extraSlotContent, overlayContent, changed
        )
    }
}

public fun ProductTitle(entity: ProductEntity, icon: a4.g_2, onClick: (ProductEntity) -> Unit, composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(-389888473)

    var flags: Int
    // When the caller has not already said whether entity changed, compare it by equality, or by
    // identity when bit 8 is set. Then record 4 for changed and 2 for same.
    if ((changed and 6) == 0) {
        val entityChanged = if ((changed and 8) == 0) composerImpl.f(entity) else composerImpl.h(entity)
        flags = (if (entityChanged) 4 else 2) or changed
    } else {
        flags = changed
    }
    if ((changed and 0x30) == 0) {
        flags = flags or (if (composerImpl.f(icon)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        flags = flags or (if (composerImpl.h(onClick)) 256 else 128)
    }

    if (composerImpl.S(flags and 1, (flags and 0x93) != 146)) {
        val onClickChanged = (flags and 0x380) == 256
        // With bit 8 set, the stored state is uncertain, so an identity check is made again here
        // before the cached lambda is trusted.
        val entityChanged = (flags and 0xe) == 4 || ((flags and 8) != 0 && composerImpl.h(entity))
        var remembered = composerImpl.N()
        if (onClickChanged || entityChanged || remembered === z2.k_2.a) {
            remembered = ClickActionLambda(onClick, entity, 4)
            composerImpl.n0(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onTitleClick = remembered as () -> Unit

        val companion = n3.o_2.a
        val modifier = r1.m_2.v(l1.r_2.m(companion, onTitleClick, null, false, 15), 8f)

        val boxMeasurePolicy = r1.r_2.d(n3.c_2.a, false)

        val currentCompositeKeyHash = composerImpl.T
        // This folds the 64-bit key hash into an Int. High and low words are XORed so that neither
        // half is lost.
        val compositeKeyHash = (currentCompositeKeyHash xor (currentCompositeKeyHash ushr 32)).toInt()

        val localMap = composerImpl.l()

        val parentModifier = wd.e_2.O(modifier, composerImpl)

        val constructor = n4.h_2.b

        // When the composer is inserting, a new node is built with the constructor. Otherwise the
        // existing node is reused. The setters after this update only the properties that differ.
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(constructor)
        } else {
            composerImpl.q0()
        }

        z2.q_2.J(boxMeasurePolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(localMap, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(parentModifier, n4.h_2.d, composerImpl)

        val gray5 = (composerImpl.j(app.theme.style.AccountTheme.localColorTheme) as app.theme.color.ColorTheme).getGray5_0d7_KjU()
        // Shifting by 3 moves the icon's changed bits (0x70) into the first parameter slot (0xe)
        // of the callee. 0x1b0 marks the constant arguments that follow as stable.
        u2.x5_2.a(icon, null, r1.l2_2.p(companion, 20f), gray5, composerImpl, ((flags shr 3) and 0xe) or 0x1b0, 0)

        composerImpl.q(true)
    } else {
        composerImpl.V()
    }

    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = er.apiVersion(changed, 7, entity, icon, onClick)
    }
}

public fun CompareButton(entity: ProductEntity, compareState: CompareActionState.List, onClick: (ProductEntity) -> Unit, composer: z2.l, changed: Int) {
    val alignment = n3.c_2.a
    val composerImpl = composer as z2.p_2
    composerImpl.e0(-1279469260)

    var flags: Int
    if ((changed and 6) == 0) {
        val entityChanged = if ((changed and 8) == 0) composerImpl.f(entity) else composerImpl.h(entity)
        flags = (if (entityChanged) 4 else 2) or changed
    } else {
        flags = changed
    }
    if ((changed and 0x30) == 0) {
        flags = flags or (if (composerImpl.f(compareState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        flags = flags or (if (composerImpl.h(onClick)) 256 else 128)
    }

    if (composerImpl.S(flags and 1, (flags and 0x93) != 146)) {
        // A hidden state emits an empty group and nothing else. The group keeps the slot table
        // shaped the same across state switches.
        if (compareState == CompareActionState.List.Hidden) {
            composerImpl.c0(1166215884)
            composerImpl.q(false)
        } else {
            // A disabled state draws a greyed icon with no click handler, so it cannot be tapped.
            val disabled = compareState == CompareActionState.List.Disabled
            val companion = n3.o_2.a
            if (disabled) {
                composerImpl.c0(-1209304119)

                val modifier = r1.m_2.v(companion, 8f)

                val boxMeasurePolicy = r1.r_2.d(alignment, false)

                val currentCompositeKeyHash = composerImpl.T
                val compositeKeyHash = (currentCompositeKeyHash xor (currentCompositeKeyHash ushr 32)).toInt()

                val localMap = composerImpl.l()

                val parentModifier = wd.e_2.O(modifier, composerImpl)

                val constructor = n4.h_2.b

                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.q0()
                }

                z2.q_2.J(boxMeasurePolicy, n4.h_2.f, composerImpl)
                z2.q_2.J(localMap, n4.h_2.e, composerImpl)
                z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
                z2.q_2.F(n4.h_2.h, composerImpl)
                z2.q_2.J(parentModifier, n4.h_2.d, composerImpl)

                ProductIcon((composerImpl.j(app.theme.style.AccountTheme.localColorTheme) as app.theme.color.ColorTheme).getGray3_0d7_KjU(), composerImpl, 0)

                composerImpl.q(true)
                composerImpl.q(false)
            } else {
                // The list states are closed: Hidden, Disabled, Active or Inactive. Any other
                // value makes this throw instead of drawing something undefined.
                if (compareState != CompareActionState.List.Active && compareState != CompareActionState.List.Inactive) {
                    throw q.d_2.R(composerImpl, -1209307269, false)
                }
                composerImpl.c0(-1209297076)

                val contentDescription = te1.StringResources.getString(app.labels2.LocalizedLabels.compare, composerImpl)

                val onClickChanged = (flags and 0x380) == 256
                val entityChanged = (flags and 0xe) == 4 || ((flags and 8) != 0 && composerImpl.h(entity))
                var remembered = composerImpl.N()
                if (onClickChanged || entityChanged || remembered === z2.k_2.a) {
                    remembered = ClickActionLambda(onClick, entity, 3)
                    composerImpl.n0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onCompareClick = remembered as () -> Unit

                val modifier = r1.m_2.v(
                    androidx.compose.ui.platform.q0_2.s(
                        l1.r_2.m(companion, onCompareClick, contentDescription, false, 13),
                        "ProductCompare"
                    ),
                    8f
                )

                val boxMeasurePolicy = r1.r_2.d(alignment, false)

                val currentCompositeKeyHash = composerImpl.T
                val compositeKeyHash = (currentCompositeKeyHash xor (currentCompositeKeyHash ushr 32)).toInt()

                val localMap = composerImpl.l()

                val parentModifier = wd.e_2.O(modifier, composerImpl)

                val constructor = n4.h_2.b

                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.q0()
                }

                z2.q_2.J(boxMeasurePolicy, n4.h_2.f, composerImpl)
                z2.q_2.J(localMap, n4.h_2.e, composerImpl)
                z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
                z2.q_2.F(n4.h_2.h, composerImpl)
                z2.q_2.J(parentModifier, n4.h_2.d, composerImpl)

                val color: Long
                // Active uses the brand colour and Inactive uses grey. Each branch sits in its own
                // group so the color lookup stays in a matching position.
                if (compareState is CompareActionState.List.Active) {
                    composerImpl.c0(-526305638)
                    color = (composerImpl.j(app.theme.style.AccountTheme.localColorTheme) as app.theme.color.ColorTheme).getBrandPrimary_0d7_KjU()
                    composerImpl.q(false)
                } else {
                    composerImpl.c0(-526303789)
                    color = (composerImpl.j(app.theme.style.AccountTheme.localColorTheme) as app.theme.color.ColorTheme).getGray5_0d7_KjU()
                    composerImpl.q(false)
                }

                ProductIcon(color, composerImpl, 0)

                composerImpl.q(true)
                composerImpl.q(false)
            }
        }
    } else {
        composerImpl.V()
    }

    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = er.apiVersion(changed, 6, entity, compareState, onClick)
    }
}

public fun ProductIcon(color: Long, composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(-43622761)

    // A color is a primitive Long, so it is compared by value. There is no instance-identity check
    // like the one used for object parameters.
    val flags = (if (composerImpl.e(color)) 4 else 2) or changed

    if (composerImpl.S(flags and 1, (flags and 3) != 2)) {
        val painter = rg.b_2.Q(app.resources2.DrawableResources.icCompanyBuilding.resId, composerImpl, 0)

        // The color filter is built from the given color using blend-mode constant 5, which tints
        // the building icon.
        val colorFilter = u3.o_2(color, 5)

        l1.r_2.d(
            painter,
            null,
            r1.l2_2.p(n3.o_2.a, 20f),
            null,
            null,
            0.0f,
            colorFilter,
            composerImpl,
            440,
            56
        )
    } else {
        composerImpl.V()
    }

    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = TimestampInvoker(color, changed)
    }
}
