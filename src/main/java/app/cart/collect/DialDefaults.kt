/*
 * Supplies the dial's default values and its two composables. defaultStroke builds an r1.a2_2
 * value. createState reads two composition locals and hands them to buildState, which builds a yb
 * on first use and stores it on its first argument for later calls. Container draws a shape whose
 * fill animates toward a color picked from a yb by enabled and focus state. Labeled resolves its
 * defaults, remembers the styled text and delegates to w2.l1_2.a with a content lambda built from
 * enabled, interactionSource, colors and shape. Both composables pack each argument's change state
 * into three-bit slots above a force bit, skip their body when every slot reports unchanged, and
 * register a restart lambda that calls them again.
 */
package app.cart.collect
import androidx.compose.ui.draw.drawWithCache
import app.ui3.BoxAlignment

object DialDefaults {

    const val minValue = 1f

    const val maxValue = 2f

    @JvmStatic
    fun defaultStroke(): r1.a2_2 {
        // The same horizontal value goes in the first and third slots, w2.l1_2.b in the second and
        // 0f in the last; the result has the type Labeled takes as contentPaddingValues.
        val horizontal = w2.l1_2.a
        return r1.a2_2(horizontal, w2.l1_2.b, horizontal, 0f)
    }

    @JvmStatic
    fun createState(composer: androidx.compose.runtime.Composer): yb {
        // j2_2.a and l2.w1_2.a are composition locals, and consume returns the value provided
        // nearest this point in the composition, so the result follows whatever the surrounding
        // tree provides.
        val local = j2_2.a
        // The composer must be a androidx.compose.runtime.Composer, or this cast throws ClassCastException; every composable
        // here relies on the same cast.
        val composerImpl = composer as androidx.compose.runtime.Composer
        return buildState(
            composerImpl.consume(local) as i2_2,
            composerImpl.consume(l2.w1_2.a) as l2.v1_2
        )
    }

    // Builds the colors once per color scheme and caches them on it
    @JvmStatic
    fun buildState(
        continuation: i2_2,
        cachedState: l2.v1_2
    ): yb {
        // The built yb is kept in continuation.l0, so a later call with the same first argument
        // starts from it instead of resolving every entry again.
        val existing = continuation.l0
        if (existing == null) {
            // This alpha is applied to the entries built from y2.z_2.g (twice), F and G; the other
            // translucent entries each use their own paired alpha constant, such as y2.z_2.f or
            // y2.z_2.l.
            val alpha = y2.z_2.h
            // Each Long entry is j2_2.d resolved against continuation for one y2.z_2 key. The
            // Color(...).copy(alpha) entries turn that Long into a Color, replace its alpha and
            // take the packed value back, so every entry keeps the same Long form. cachedState is
            // the 11th argument.
            val created = yb(
                j2_2.d(continuation, y2.z_2.y),
                j2_2.d(continuation, y2.z_2.D),
                androidx.compose.ui.graphics.Color((j2_2.d(continuation, y2.z_2.g)).toULong()).copy(alpha = alpha).value.toLong(),
                j2_2.d(continuation, y2.z_2.s),
                j2_2.d(continuation, y2.z_2.c),
                j2_2.d(continuation, y2.z_2.c),
                j2_2.d(continuation, y2.z_2.c),
                j2_2.d(continuation, y2.z_2.c),
                j2_2.d(continuation, y2.z_2.b),
                j2_2.d(continuation, y2.z_2.r),
                cachedState,
                j2_2.d(continuation, y2.z_2.x),
                j2_2.d(continuation, y2.z_2.a),
                androidx.compose.ui.graphics.Color((j2_2.d(continuation, y2.z_2.e)).toULong()).copy(alpha = y2.z_2.f).value.toLong(),
                j2_2.d(continuation, y2.z_2.q),
                j2_2.d(continuation, y2.z_2.A),
                j2_2.d(continuation, y2.z_2.I),
                androidx.compose.ui.graphics.Color((j2_2.d(continuation, y2.z_2.k)).toULong()).copy(alpha = y2.z_2.l).value.toLong(),
                j2_2.d(continuation, y2.z_2.u),
                j2_2.d(continuation, y2.z_2.C),
                j2_2.d(continuation, y2.z_2.K),
                androidx.compose.ui.graphics.Color((j2_2.d(continuation, y2.z_2.o)).toULong()).copy(alpha = y2.z_2.p).value.toLong(),
                j2_2.d(continuation, y2.z_2.w),
                j2_2.d(continuation, y2.z_2.z),
                j2_2.d(continuation, y2.z_2.H),
                androidx.compose.ui.graphics.Color((j2_2.d(continuation, y2.z_2.i)).toULong()).copy(alpha = y2.z_2.j).value.toLong(),
                j2_2.d(continuation, y2.z_2.t),
                j2_2.d(continuation, y2.z_2.E),
                j2_2.d(continuation, y2.z_2.E),
                androidx.compose.ui.graphics.Color((j2_2.d(continuation, y2.z_2.g)).toULong()).copy(alpha = alpha).value.toLong(),
                j2_2.d(continuation, y2.z_2.E),
                j2_2.d(continuation, y2.z_2.B),
                j2_2.d(continuation, y2.z_2.J),
                androidx.compose.ui.graphics.Color((j2_2.d(continuation, y2.z_2.m)).toULong()).copy(alpha = y2.z_2.n).value.toLong(),
                j2_2.d(continuation, y2.z_2.v),
                j2_2.d(continuation, y2.z_2.F),
                j2_2.d(continuation, y2.z_2.F),
                androidx.compose.ui.graphics.Color((j2_2.d(continuation, y2.z_2.F)).toULong()).copy(alpha = alpha).value.toLong(),
                j2_2.d(continuation, y2.z_2.F),
                j2_2.d(continuation, y2.z_2.G),
                j2_2.d(continuation, y2.z_2.G),
                androidx.compose.ui.graphics.Color((j2_2.d(continuation, y2.z_2.G)).toULong()).copy(alpha = alpha).value.toLong(),
                j2_2.d(continuation, y2.z_2.G)
            )
            // Stored before returning so that the next call takes the cached branch below.
            continuation.l0 = created
            return created
        }
        // Reuse only needs the value in field k to match cachedState. A different cachedState
        // yields a copy that is also written back to l0, so alternating between two values makes a
        // new copy on each switch.
        return if (existing.k == cachedState) {
            existing
        } else {
            // -1025 has every bit set except 1024, which is bit 10 counted from zero; cachedState
            // is the constructor argument at index 10 above.
            yb.a(existing, 0L, 0L, 0L, 0L, cachedState, 0L, 0L, 0L, 0L, -1025)
                .also { continuation.l0 = it }
        }
    }

    /**
     * The fill color is colors.g when disabled, colors.e when focused and colors.f otherwise, and
     * it animates toward the new pick whenever that choice changes.
     */
    fun Container(
        enabled: Boolean,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
        colors: yb,
        shape: u3.t0_2,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-818661242)
        // Bit flags recording which arguments changed since the last composition
        val dirty = changed or
            (if (composerImpl.changed(enabled)) 4 else 2) or
            (if (composerImpl.changed(false)) 32 else 16) or
            (if (composerImpl.changed(interactionSource)) 256 else 128) or
            (if (composerImpl.changed(colors)) 16384 else 8192) or
            (if (composerImpl.changed(shape)) 131072 else 65536)
        // The mask keeps the value-2 bit of every slot plus the force bit, and the body runs
        // unless all slots carry that bit and force is clear. For example, if only enabled
        // changed, slot 0 holds 4 instead of 2, the masked word differs from 38347922 and the body
        // runs.
        if (composerImpl.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
            composerImpl.startDefaults()
            // Container has no defaulted arguments, so the defaults group stays empty; on a forced
            // restart with valid defaults it is skipped.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            }
            composerImpl.endDefaults()
            // (dirty shr 6) and 0xe moves interactionSource's slot, bits 7 to 9, down to slot 0
            // for the callee: 256 becomes 4 (changed) and 128 becomes 2 (same).
            val focused = ge.m8_2.a(interactionSource, composerImpl, (dirty shr 6) and 0xe).value as Boolean
            val targetColor = if (!enabled) colors.g else if (focused) colors.e else colors.f
            val animatedColor = i1.j1_2.a(targetColor, rg.b_2.l0(y2.e0_2.FastEffects, composerImpl), composerImpl, 0)
            // The getter animatedColor::value is handed over instead of the color read at this
            // moment, and the animation spec comes from the FastEffects entry of y2.e0_2.
            val colorProvider = bc_2(animatedColor::value)
            val drawBlock = ro0.a_2(shape, 29, colorProvider)
            BoxAlignment.Box(androidx.compose.ui.Modifier.Companion.drawWithCache(drawBlock).h(y5_2(enabled, interactionSource, colors, shape)), composerImpl, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        // endRestartGroup returns null when nothing read here can invalidate the group. Otherwise
        // the scope gets a lambda that calls Container again with the same arguments and the
        // original changed word.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(av.j3_2(this, enabled, interactionSource, colors, shape, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Resolves the shape and content defaults and remembers the text styled by textStyle. It then
     * passes everything to w2.l1_2.a as a Filled field, together with onClick, selected, enabled,
     * interactionSource, padding and dialColors.
     */
    fun Labeled(
        text: String,
        onClick: (Any?, Any?) -> Any?,
        enabled: Boolean,
        selected: Boolean,
        textStyle: d5.j0_2,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
        label: ((Any?, Any?) -> Any?)?,
        placeholder: ((Any?, Any?) -> Any?)?,
        trailingAnimation: ((Any?, Any?) -> Any?)?,
        shape: u3.t0_2?,
        dialColors: yb,
        contentPaddingValues: r1.a2_2,
        content: ((Any?, Any?) -> Any?)?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(1806980801)
        // If the caller's changed word already holds a state for an argument, meaning its slot is
        // nonzero, that state is kept as is, and only slots left at zero are compared here; every
        // check below follows the same rule.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(text)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(selected)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(textStyle)) 16384 else 8192)
        }
        // 0xd80000 writes the value 3 into slots 6 and 7, which no parameter of Labeled fills, so
        // the skip check always sees them as unchanged.
        var dirtyFull = (
            if ((changed and 0x30000) == 0) {
                dirty or (if (composerImpl.changed(interactionSource)) 131072 else 65536)
            } else {
                dirty
            }
        ) or 0xd80000
        if ((changed and 0x6000000) == 0) {
            dirtyFull = dirtyFull or (if (composerImpl.changedInstance(label)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirtyFull = dirtyFull or (if (composerImpl.changedInstance(placeholder)) 536870912 else 268435456)
        }
        // Bit 0x400 of defaults means trailingAnimation was not passed; 0x4000 has the same role
        // for shape.
        val trailingDefault = defaults and 0x400
        var trailing = trailingAnimation
        // 102236166 is 0x6180006, which puts the value 3 in slots 0, 6 and 8, so a defaulted
        // trailingAnimation reads as unchanged along with those two slots.
        val dirty1Base = if (trailingDefault != 0) {
            102236166
        } else if ((changed1 and 6) == 0) {
            changed1 or (if (composerImpl.changedInstance(trailingAnimation)) 4 else 2)
        } else {
            changed1
        }
        // 0xdb0 puts the value 3 in slots 1 to 3, and 0xc00000 does the same for slot 7. A
        // defaulted shape always counts as unchanged, and the dialColors test is written inverted
        // but still yields 131072 for a change.
        var dirty1 = dirty1Base or 0xdb0 or
            (if ((defaults and 0x4000) == 0 && composerImpl.changed(shape)) 16384 else 8192) or
            (if (!composerImpl.changed(dialColors)) 65536 else 131072) or
            0xc00000
        val resolvedContent: ((Any?, Any?) -> Any?)?
        var currentShape = shape
        // Both words are checked. The body runs if any slot in either word lacks its 'same' bit,
        // or if the force bit in dirtyFull is set.
        if (composerImpl.shouldExecute(
                (dirtyFull and 0x12492493) != 306783378 || (dirty1 and 0x2492493) != 38347922,
                dirtyFull and 1
            )
        ) {
            composerImpl.startDefaults()
            val resolvedShape: u3.t0_2?
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                resolvedContent = content
                if ((defaults and 0x4000) != 0) {
                    // 0xe000 is shape's slot; clearing it drops the recorded state once shape came
                    // from a default.
                    dirty1 = dirty1 and 0xe000.inv()
                }
                resolvedShape = shape
            } else {
                // trailing falls back to null, and content is replaced by a new lambda over
                // enabled, interactionSource, dialColors and the resolved shape; the content
                // argument is not read on this path.
                if (trailingDefault != 0) {
                    trailing = null
                }
                if ((defaults and 0x4000) != 0) {
                    // The default shape is h9_2.b applied to y2.z_2.d in this composition.
                    resolvedShape = h9_2.b(y2.z_2.d, composerImpl)
                    dirty1 = dirty1 and 0xe000.inv()
                } else {
                    resolvedShape = shape
                }
                resolvedContent = androidx.compose.runtime.internal.composableLambda(
                    composerImpl,
                    417908150, true,
                    ac_2(enabled, interactionSource, dialColors, resolvedShape)
                )
            }
            composerImpl.endDefaults()
            currentShape = resolvedShape
            // The text is styled again when text's slot reads 4 or textStyle's slot reads 16384,
            // meaning either was reported changed, and also on first composition, when the
            // remembered value is still Empty; unchanged or uncertain slots reuse the remembered
            // result.
            val invalid = (dirtyFull and 0xe) == 4 || (dirtyFull and 0xe000) == 16384
            var transformed = composerImpl.rememberedValue()
            if (invalid || transformed === androidx.compose.runtime.Composer.Empty) {
                transformed = textStyle.a(androidx.compose.ui.text.AnnotatedString(text))
                composerImpl.updateRememberedValue(transformed)
            }
            val displayText = (transformed as d5.g0_2).a.b
            val fieldType = w2.m1_2.Filled
            val labelPosition = fc_2()
            composerImpl.startReplaceGroup(-1353131191)
            composerImpl.endReplaceGroup()
            // Shifting by 9 moves every slot down three places, so these arguments line up with
            // their positions among w2.l1_2.a's parameters.
            val shifted = dirtyFull shr 9
            // The two Int words repack the change state for the callee's slot layout. For example,
            // (dirtyFull shl 3) and 0x380 moves onClick from slot 1 to slot 2, matching its place
            // as the callee's third argument. The leading 6 marks the constant Filled in slot 0 as
            // unchanged.
            w2.l1_2.a(
                fieldType,
                displayText,
                onClick,
                labelPosition,
                null,
                label,
                placeholder,
                trailing,
                null,
                selected,
                enabled,
                false,
                interactionSource,
                contentPaddingValues,
                dialColors,
                resolvedContent,
                composerImpl,
                ((dirtyFull shl 3) and 0x380) or 6 or (shifted and 0x70000) or (shifted and 0x380000) or
                    ((dirty1 shl 21) and 0x1c00000) or 0x36000000,
                (shifted and 0x1c00) or (6 or ((dirtyFull shr 6) and 0x70) or (dirtyFull and 0x380)) or
                    ((dirtyFull shr 3) and 0xe000) or 0x30000 or ((dirty1 shl 3) and 0x380000) or 0xc00000
            )
        } else {
            // When skipped, content is carried into the restart lambda unchanged.
            composerImpl.skipToGroupEnd()
            resolvedContent = content
        }
        // The restart lambda gets currentShape and resolvedContent, so a later restart passes the
        // resolved values rather than the original arguments, together with the original changed,
        // changed1 and defaults words.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(zb_2(
                this,
                text,
                onClick,
                enabled,
                selected,
                textStyle,
                interactionSource,
                label,
                placeholder,
                trailing,
                currentShape,
                dialColors,
                contentPaddingValues,
                resolvedContent,
                changed,
                changed1,
                defaults
            ) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }
}
