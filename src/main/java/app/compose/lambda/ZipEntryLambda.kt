/*
 * Packs three unrelated two-argument callbacks into one class. Each public constructor fixes mode
 * and stores its arguments in slots f0 to f7 in its own order, and invoke casts them back out by
 * slot. Modes 0 and 2 call a composable, ValuesField or CounterField, with p1 as the Composer.
 * Mode 1 acts as an extra-field visitor: it takes p1 as the field id and p2 as its data size, and
 * reports results only through the Ref holders it shares.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.compose.lambda

import app.flow18.FlowEmitter
import app.input.format.ZipSource
import app.io.ExtraField
import app.io.ntfs.NtfsExtraFieldVisitor
import app.model.CounterModel
import app.range.CounterRange
import app.ui.CounterField
import app.ui.CounterOptions
import app.ui.CounterRules
import app.ui.CounterStyle
import java.io.IOException
import kotlin.jvm.internal.Ref
import painter.IconPainter

/**
 * Two-argument lambda shared by several call sites; [mode] selects the body.
 *
 * Mode 0: renders [ValuesField]
 * Mode 1: reads the zip64 and NTFS extra fields of a zip entry
 * Mode 2: renders [CounterField]
 */
class ZipEntryLambda private constructor(
    val mode: Int,
    val limit: Long,
    val f0: Any?,
    val f1: Any?,
    val f2: Any?,
    val f3: Any?,
    val f4: Any?,
    val f5: Any?,
    val f6: Any?,
    val f7: Any?,
) : (Any?, Any?) -> Unit {

    /**
     * Slot layout: value goes to f0, onOtherChange to f1, model through style to f2 to f6, and
     * onChange to f7; flags is not kept.
     */
    constructor(
        value: Long?, limit: Long, onChange: (Any?) -> Any?, onOtherChange: (Any?) -> Any?,
        model: CounterModel, range: CounterRange, options: CounterOptions, rules: CounterRules,
        style: CounterStyle, flags: Int,
    ) : this(2, limit, value, onOtherChange, model, range, options, rules, style, onChange)

    /**
     * The Ref holders are shared, so updates made in invoke are visible to anyone holding them;
     * limit is the minimum data size accepted for the zip64 field.
     */
    constructor(
        zip64: Ref.BooleanRef, limit: Long, index: Ref.LongRef, buffer: ZipSource, dataSize: Ref.LongRef,
        localHeader: Ref.LongRef, diskNumber: Ref.ObjectRef<*>, totalDisk: Ref.ObjectRef<*>, next: Ref.ObjectRef<*>,
    ) : this(1, limit, zip64, index, buffer, dataSize, localHeader, diskNumber, totalDisk, next)

    /**
     * text goes to f2 and values to f3, the reverse of their parameter order; invoke reads them
     * back from those slots.
     */
    constructor(
        modifier: androidx.compose.ui.Modifier, label: String, values: List<*>, emitter: FlowEmitter, icon: IconPainter,
        limit: Long, secondIcon: IconPainter, onValuesChanged: (Any?) -> Any?, text: String, flags: Int,
    ) : this(0, limit, modifier, label, text, values, emitter, icon, secondIcon, onValuesChanged)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                // p2 is cast only as a type check; its value is not passed on, and the changed
                // flags are a fixed constant.
                p2 as Int
                ValuesField(
                    f0 as androidx.compose.ui.Modifier,
                    f1 as String,
                    f3 as List<Nothing>,
                    f4 as FlowEmitter,
                    f5 as IconPainter,
                    limit,
                    f6 as IconPainter,
                    f7 as (Any?) -> Unit,
                    f2 as String,
                    p1 as androidx.compose.runtime.Composer,
                    androidx.compose.runtime.updateChangedFlags(102793223),
                )
            }

            1 -> {
                val zip64 = f0 as Ref.BooleanRef
                val index = f1 as Ref.LongRef
                val buffer = f2 as ZipSource
                val dataSize = f3 as Ref.LongRef
                val localHeader = f4 as Ref.LongRef
                val diskNumber = f5 as Ref.ObjectRef<*>
                val totalDisk = f6 as Ref.ObjectRef<*>
                val next = f7 as Ref.ObjectRef<*>
                val id = p1 as Int
                val size = p2 as Long
                // Ids other than 1 and 10 fall through, and no bytes are read here.
                when (id) {
                    1 -> {
                        // A second zip64 field seen with the same shared flag is rejected.
                        if (zip64.element) {
                            throw IOException("bad zip: zip64 extra repeated")
                        }
                        zip64.element = true
                        // Data shorter than limit is rejected before any long is read.
                        if (size >= limit) {
                            // 4294967295 (0xFFFFFFFF) means the real value follows in this extra field
                            index.element = if (index.element == 4294967295L) buffer.readLong() else index.element
                            dataSize.element = if (dataSize.element == 4294967295L) buffer.readLong() else 0L
                            localHeader.element = if (localHeader.element == 4294967295L) buffer.readLong() else 0L
                        } else {
                            throw IOException("bad zip: zip64 extra too short")
                        }
                    }
                    10 -> {
                        // The first 4 bytes are skipped and the remaining size minus 4 bytes go to
                        // ExtraField.parse. For example, size 36 parses 32 bytes, which the NTFS
                        // visitor writes into diskNumber, totalDisk and next.
                        if (size >= 4L) {
                            buffer.skip(4L)
                            ExtraField.parse(
                                buffer,
                                (size - 4L).toInt(),
                                NtfsExtraFieldVisitor(diskNumber, buffer, totalDisk, next),
                            )
                        } else {
                            throw IOException("bad zip: NTFS extra too short")
                        }
                    }
                }
            }

            else -> {
                // Any mode other than 0 and 1 takes this CounterField branch; p2 is again only
                // type-checked.
                p2 as Int
                // Reading f7 before f1 gives CounterField onChange and then onOtherChange,
                // matching the constructor's parameter order.
                CounterField(
                    f0 as Long?,
                    limit,
                    f7 as (Any?) -> Unit,
                    f1 as (Any?) -> Unit,
                    f2 as CounterModel,
                    f3 as CounterRange,
                    f4 as CounterOptions,
                    f5 as CounterRules,
                    f6 as CounterStyle,
                    p1 as androidx.compose.runtime.Composer,
                    androidx.compose.runtime.updateChangedFlags(1),
                )
            }
        }
    }
}
