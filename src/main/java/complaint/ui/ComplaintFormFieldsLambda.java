/*
 * Stores a ComplaintItems value, eighteen callbacks and two int values, so that a later call with
 * a Composer can hand all of them to ComplaintScreens.showComplaintItems. Both ints go through
 * updateChangedFlags and become the last two arguments of that call; the first has bit 0 forced
 * on. The incoming Integer is unboxed and otherwise ignored.
 */
package complaint.ui;

import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintItems;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;

public final class ComplaintFormFieldsLambda implements Function2 {

    public final ComplaintItems items;
    public final Function1 onDefectChange;
    public final Function0 onDefectClick;
    public final Function1 onReturnChange;
    public final Function1 onReturnClick;
    public final Function0 onAttachmentsClick;
    public final Function1 onAttachmentDelete;
    public final Function1 onAttachmentDownload;
    public final Function1 onSubmit;
    public final Function1 onCancel;
    public final Function1 onUpload;
    public final Function1 onRemove;
    public final Function0 onPreview;
    public final Function1 onNext;
    public final Function1 onBack;
    public final Function1 onReset;
    public final Function1 onSave;
    public final Function1 onOpen;
    public final Function1 onClose;
    /**
     * Before the call it is OR-ed with 1 and passed through updateChangedFlags; for example, 6
     * becomes 7 first.
     */
    public final int titleRes;
    /**
     * Passed to updateChangedFlags as it is, without the bit that titleRes gets.
     */
    public final int subtitleRes;

    /**
     * Assigns every argument to its field with no checks, so the callbacks are held by reference.
     */
    public ComplaintFormFieldsLambda(ComplaintItems complaintItems, Function1 onDefectChange, Function0 onDefectClick, Function1 onReturnChange, Function1 onReturnClick, Function0 onAttachmentsClick, Function1 onAttachmentDelete, Function1 onAttachmentDownload, Function1 onSubmit, Function1 onCancel, Function1 onUpload, Function1 onRemove, Function0 onPreview, Function1 onNext, Function1 onBack, Function1 onReset, Function1 onSave, Function1 onOpen, Function1 onClose, int titleRes, int subtitleRes) {
        this.items = complaintItems;
        this.onDefectChange = onDefectChange;
        this.onDefectClick = onDefectClick;
        this.onReturnChange = onReturnChange;
        this.onReturnClick = onReturnClick;
        this.onAttachmentsClick = onAttachmentsClick;
        this.onAttachmentDelete = onAttachmentDelete;
        this.onAttachmentDownload = onAttachmentDownload;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onUpload = onUpload;
        this.onRemove = onRemove;
        this.onPreview = onPreview;
        this.onNext = onNext;
        this.onBack = onBack;
        this.onReset = onReset;
        this.onSave = onSave;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be an Integer; a null or another type throws before anything is drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int titleRes = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.titleRes | 1);
        int subtitleRes = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.subtitleRes);
        // Argument order must match showComplaintItems exactly: the items, the eighteen callbacks
        // in field order, the composer, then the two computed flag values.
        ComplaintScreens.showComplaintItems(this.items, this.onDefectChange, this.onDefectClick, this.onReturnChange, this.onReturnClick, this.onAttachmentsClick, this.onAttachmentDelete, this.onAttachmentDownload, this.onSubmit, this.onCancel, this.onUpload, this.onRemove, this.onPreview, this.onNext, this.onBack, this.onReset, this.onSave, this.onOpen, this.onClose, composer, titleRes, subtitleRes);
        return Unit.INSTANCE;
    }
}
