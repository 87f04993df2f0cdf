/*
 * Draws one complaint product in Compose, or restarts that drawing, depending on which constructor
 * built the instance. With mode 0, invoke draws the product details and then the optional blocks:
 * defect description, edit buttons for the defect description and return reason, a file upload
 * list and rows for existing attachments. With mode 1, every captured value goes back into
 * ComplaintProductContent. In mode 0 a null check decides each optional block, each block sits in
 * its own replace group, and every handler built here is cached in the composer's remembered
 * slots.
 */
package complaint.ui;

import cz.pridador.base.api.dynamicform.navigation.model.Attachments;
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintProduct;
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintAttachment;
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintAttachments;
import cz.pridador.base.utils.action.model.data.AppAction;
import cz.pridador.base.utils.form.model.data.Value;
import cz.pridador.base.utils.form.model.request.FileUpload;
import cz.pridador.base.utils.resource.model.data.Drawable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.catalog.ui.ActionInvoker;
import app.compose.lambda.AttachmentCallback;
import app.order.ui2.OrderComposablesKt2;
import app.resources2.DrawableResources;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import app.ui.components.ComposeWidgets;
import app.ui.components.UploadedFile;
import app.ui.components.UploadingFile;

import chat.ui.ClickHandler;

import androidx.compose.ui.Modifier;

import layout.PaddingKt;

import resources.StringResources;

import vision.detector.ComparisonHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

/**
 * A Compose lambda that takes a Composer and an Integer of changed flags; mode, fixed by the
 * constructor, picks the body, and the other fields feed either body.
 */
public final class ComplaintProductSection implements Function2 {

    // 0 renders the section content, 1 re-invokes the whole composable
    public final int mode;
    /**
     * Read in mode 0 for the details section, the defect description and its label, and the two
     * optional edit actions.
     */
    public final ComplaintProduct product;
    /**
     * Only forwarded, to ProductDetailsSection in mode 0 and to ComplaintProductContent otherwise;
     * this class never branches on it.
     */
    public final boolean editable;
    public final Function0 onDefectClick;
    public final Function1 onReturnClick;
    public final Function1 onAttachmentsClick;
    /**
     * Null hides the upload list. Otherwise it supplies that list's info text, uploaded files,
     * file in progress and enable and required flags.
     */
    public final Attachments attachmentInfo;
    /**
     * If this is null, or its list is null, no attachment rows are drawn.
     */
    public final ComplaintAttachments attachments;
    /**
     * Forwarded to LabeledValue with the defect description; the upload list takes its required
     * flag from attachmentInfo instead.
     */
    public final boolean required;
    /**
     * Combined with the product's defect description action into the first edit button's cached
     * handler.
     */
    public final Function1 onDefectChange;
    public final Function1 onReturnChange;
    public final Function1 onUpload;
    /**
     * onRemove and onPreview reach FileUploadList as they are, with no remembered wrapper.
     */
    public final Function1 onRemove;
    public final Function0 onPreview;
    /**
     * Captured with an attachment in the handler for that row's delete click, which is built only
     * when the attachment has a delete form.
     */
    public final Function1 onDownload;
    /**
     * Captured with an attachment's download action in the handler for that row's download click.
     */
    public final Function1 onDelete;


    /**
     * Sets mode 1, so invoke re-runs ComplaintProductContent. Its parameter order differs from the
     * mode 0 constructor, so arguments must be matched to the overload being called.
     */
    public ComplaintProductSection(ComplaintProduct complaintProduct, ComplaintAttachments complaintAttachments, Attachments attachmentInfo, boolean editable, boolean required, Function0 onDefectClick, Function1 onReturnClick, Function1 onAttachmentsClick, Function1 onDefectChange, Function1 onReturnChange, Function1 onUpload, Function1 onRemove, Function0 onPreview, Function1 onDownload, Function1 onDelete, int i) {
        this.mode = 1;
        this.product = complaintProduct;
        this.attachments = complaintAttachments;
        this.attachmentInfo = attachmentInfo;
        this.editable = editable;
        this.required = required;
        this.onDefectClick = onDefectClick;
        this.onReturnClick = onReturnClick;
        this.onAttachmentsClick = onAttachmentsClick;
        this.onDefectChange = onDefectChange;
        this.onReturnChange = onReturnChange;
        this.onUpload = onUpload;
        this.onRemove = onRemove;
        this.onPreview = onPreview;
        this.onDownload = onDownload;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only mode 0 draws directly; any other value takes the restart path.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // For example, flags 2 or 6 give (flags & 3) == 2, so shouldCompose is false; 0, 1
                // or 3 make it true. forceFlag keeps only bit 0.
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                Composer composerImpl = (Composer) composer;
                // When shouldExecute returns false, the whole body is bypassed and skipToGroupEnd
                // keeps the composer's position consistent.
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    ComplaintProduct complaintProduct = this.product;
                    boolean editable = this.editable;
                    Function0 onDefectClick = this.onDefectClick;
                    Function1 onReturnClick = this.onReturnClick;
                    // The details section is always drawn first, before any optional block.
                    ComplaintProductViewKt.ProductDetailsSection(complaintProduct, editable, onDefectClick, onReturnClick, this.onAttachmentsClick, composerImpl, 0);
                    String defectDescription = complaintProduct.getDefectDescription();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Both branches open a group with its own key and share the endReplaceGroup
                    // below. A description that appears or disappears therefore swaps that group's
                    // contents instead of shifting the slots after it.
                    if (defectDescription == null) {
                        composerImpl.startReplaceGroup(1292900373);
                    } else {
                        composerImpl.startReplaceGroup(1292900374);
                        material.DividerKt.HorizontalDivider(PaddingKt.padding(modifierCompanion, 20), 0.0f, 0L, composer, 6, 14);
                        ComplaintProductViewKt.LabeledValue(defectDescription, complaintProduct.getDefectDescriptionLabel(), this.required, composer, 0);
                    }
                    composerImpl.endReplaceGroup();
                    // The defect edit button appears only when the product carries this action.
                    // The empty sentinel is fetched once and reused by every remembered-slot check
                    // that follows.
                    AppAction defectAction = complaintProduct.getOnChangeDefectDescriptionClick();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (defectAction == null) {
                        composerImpl.startReplaceGroup(1293163687);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1293163688);
                        float padding = (float) 20;
                        Modifier modifier = PaddingKt.padding(modifierCompanion, padding, 0.0f, padding, padding, 2);
                        Drawable.FromResources icon = DrawableResources.icEdit;
                        long blue700_0d7_KjU = ((ColorTheme) composerImpl.consume(AccountTheme.localColors)).getBlue700_0d7_KjU();
                        // The non-short-circuit | makes both changed calls run every time, and
                        // each compares and records its value. With ||, a true first result would
                        // skip the second call, and the slot layout would differ between
                        // compositions.
                        boolean changed = composerImpl.changed(this.onDefectChange) | composerImpl.changed(defectAction);
                        Function1 onDefectChange = this.onDefectChange;
                        // The handler is rebuilt only when the callback or the action changed, so
                        // ActionButton otherwise receives the same remembered instance.
                        Object onClick = composerImpl.rememberedValue();
                        // A slot equal to androidx.compose.runtime.Composer.Companion.getEmpty() means nothing has been remembered yet, so the
                        // handler must be created on first composition.
                        if (changed || onClick == empty) {
                            onClick = new ActionInvoker(13, defectAction, onDefectChange);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        OrderComposablesKt2.ActionButton(modifier, defectAction, icon, blue700_0d7_KjU, (Function0) onClick, composer, 6, 0);
                        composerImpl.endReplaceGroup();
                    }
                    // The return reason button mirrors the defect one, with the same padding,
                    // icon, color and caching, but its own keys. Its group closes at the
                    // endReplaceGroup after the if/else.
                    AppAction returnAction = complaintProduct.getOnChangeReturnReasonClick();
                    if (returnAction == null) {
                        composerImpl.startReplaceGroup(1293558348);
                    } else {
                        composerImpl.startReplaceGroup(1293558349);
                        float padding = (float) 20;
                        Modifier modifier = PaddingKt.padding(modifierCompanion, padding, 0.0f, padding, padding, 2);
                        Drawable.FromResources icon = DrawableResources.icEdit;
                        long blue700_0d7_KjU = ((ColorTheme) composerImpl.consume(AccountTheme.localColors)).getBlue700_0d7_KjU();
                        boolean changed = composerImpl.changed(this.onReturnChange) | composerImpl.changed(returnAction);
                        Function1 onReturnChange = this.onReturnChange;
                        Object onClick = composerImpl.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new ActionInvoker(14, returnAction, onReturnChange);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        OrderComposablesKt2.ActionButton(modifier, returnAction, icon, blue700_0d7_KjU, (Function0) onClick, composer, 6, 0);
                    }
                    composerImpl.endReplaceGroup();
                    Attachments attachmentInfo = this.attachmentInfo;
                    // When attachmentInfo is null the upload block is skipped, with an empty group
                    // opened and closed in place.
                    if (attachmentInfo == null) {
                        composerImpl.startReplaceGroup(1293949413);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1293949414);
                        float padding = (float) 20;
                        Modifier modifier = ComparisonHelper.decorate(PaddingKt.padding(modifierCompanion, padding, 0.0f, padding, padding, 2));
                        // The info text is resolved with the current composer before the file list
                        // is built.
                        String info = StringResources.resolve(attachmentInfo.getAttachmentInfo(), composer);
                        // Each uploaded attachment becomes an UploadedFile only if its name is
                        // non-null; three attachments with one unnamed yield a list of two.
                        Iterable<Value.BlobAttachmentValue.Attachment> uploadedAttachments = attachmentInfo.getAttachments();
                        ArrayList uploadedFiles = new ArrayList();
                        for (Value.BlobAttachmentValue.Attachment attachment : uploadedAttachments) {
                            UploadedFile uploadedFile = null;
                            String id = attachment.getId();
                            String name = attachment.getName();
                            if (name != null) {
                                uploadedFile = new UploadedFile(id, name, attachment.getPreviewUrl());
                            }
                            if (uploadedFile != null) {
                                uploadedFiles.add(uploadedFile);
                            }
                        }
                        // A file in progress is shown only when both the upload and its file name
                        // are non-null; otherwise uploadingItem stays null.
                        FileUpload uploadingFile = attachmentInfo.getUploadingFile();
                        UploadingFile uploadingItem = null;
                        if (uploadingFile != null) {
                            String fileName = uploadingFile.getFileName();
                            if (fileName != null) {
                                uploadingItem = new UploadingFile(fileName, uploadingFile.getUploadProgress());
                            }
                        }
                        boolean uploadNexEnabled = attachmentInfo.getUploadNexEnabled();
                        boolean valueRequired = attachmentInfo.getValue().isRequired();
                        // changedInstance compares attachmentInfo by identity, so a different
                        // object rebuilds the upload handler even when its content is equal.
                        boolean changed = composerImpl.changed(this.onUpload) | composerImpl.changedInstance(attachmentInfo);
                        Function1 onUpload = this.onUpload;
                        Object onUploadClick = composerImpl.rememberedValue();
                        if (changed || onUploadClick == empty) {
                            onUploadClick = new AttachmentCallback(onUpload, attachmentInfo, 1);
                            composerImpl.updateRememberedValue(onUploadClick);
                        }
                        // The upload click uses the remembered AttachmentCallback; the remove and
                        // preview callbacks pass through directly.
                        ComposeWidgets.FileUploadList(modifier, info, uploadedFiles, uploadingItem, uploadNexEnabled, valueRequired, false, (Function0) onUploadClick, this.onRemove, this.onPreview, composer, 6, 132);
                        composerImpl.endReplaceGroup();
                    }
                    // A null attachments object and a null list are treated alike: the null-branch
                    // group is opened and nothing is drawn.
                    ComplaintAttachments complaintAttachments = this.attachments;
                    List attachmentList = complaintAttachments != null ? complaintAttachments.getAttachments() : null;
                    if (attachmentList == null) {
                        composerImpl.startReplaceGroup(1294924456);
                    } else {
                        composerImpl.startReplaceGroup(1294924457);
                        // Each attachment gets one row with symmetric padding of 20. Its two click
                        // handlers are built per item and stay null when the matching form or
                        // action is absent.
                        Iterator it = attachmentList.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            ComplaintAttachment complaintAttachment = (ComplaintAttachment) it.next();
                            Modifier modifier = PaddingKt.paddingSymmetric(modifierCompanion, 20, 0.0f, 2);
                            String attachmentName = complaintAttachment.getAttachmentName();
                            Function0 onDeleteClick = null;
                            // No delete form means no handler, so the row's delete click is null.
                            if (complaintAttachment.getDeleteForm() == null) {
                                composerImpl.startReplaceGroup(-1965465784);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(-1965465783);
                                // Keyed on the callback and the attachment itself, so an
                                // attachment that is not equal to the previous one gets a fresh
                                // handler.
                                boolean changed = composerImpl.changed(this.onDownload) | composerImpl.changed(complaintAttachment);
                                Function1 onDownload = this.onDownload;
                                Object handler = composerImpl.rememberedValue();
                                if (changed || handler == empty) {
                                    handler = new ClickHandler(onDownload, 19, complaintAttachment);
                                    composerImpl.updateRememberedValue(handler);
                                }
                                onDeleteClick = (Function0) handler;
                                composerImpl.endReplaceGroup();
                            }
                            // No download action means the row's download click is null.
                            AppAction downloadAction = complaintAttachment.getDownloadAction();
                            Function0 onDownloadClick = null;
                            if (downloadAction == null) {
                                composerImpl.startReplaceGroup(-1965361066);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(-1965361065);
                                // Same caching rule, keyed on onDelete and the download action.
                                boolean changed = composerImpl.changed(this.onDelete) | composerImpl.changed(downloadAction);
                                Function1 onDelete = this.onDelete;
                                Object handler = composerImpl.rememberedValue();
                                if (changed || handler == empty) {
                                    handler = new ActionInvoker(15, downloadAction, onDelete);
                                    composerImpl.updateRememberedValue(handler);
                                }
                                onDownloadClick = (Function0) handler;
                                composerImpl.endReplaceGroup();
                            }
                            ComposeWidgets.AttachmentRow(modifier, attachmentName, false, null, null, onDeleteClick, onDownloadClick, composer, 390, 24);
                        }
                    }
                    // Closes the attachments group for both the null branch and the list branch.
                    composerImpl.endReplaceGroup();
                } else {
                    // Skipping leaves the earlier output in place without running any child
                    // composable.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // On the restart path, obj2 must be an Integer but its value is ignored.
                // ComplaintProductContent is called again with every captured field and flags from
                // updateChangedFlags(1).
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComplaintProductViewKt.ComplaintProductContent(this.product, this.attachments, this.attachmentInfo, this.editable, this.required, this.onDefectClick, this.onReturnClick, this.onAttachmentsClick, this.onDefectChange, this.onReturnChange, this.onUpload, this.onRemove, this.onPreview, this.onDownload, this.onDelete, composer2, updatedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets mode 0, so invoke draws the section body from these values.
     */
    public ComplaintProductSection(ComplaintProduct complaintProduct, boolean editable, Function0 onDefectClick, Function1 onReturnClick, Function1 onAttachmentsClick, Attachments attachmentInfo, ComplaintAttachments complaintAttachments, boolean required, Function1 onDefectChange, Function1 onReturnChange, Function1 onUpload, Function1 onRemove, Function0 onPreview, Function1 onDownload, Function1 onDelete) {
        this.mode = 0;
        this.product = complaintProduct;
        this.editable = editable;
        this.onDefectClick = onDefectClick;
        this.onReturnClick = onReturnClick;
        this.onAttachmentsClick = onAttachmentsClick;
        this.attachmentInfo = attachmentInfo;
        this.attachments = complaintAttachments;
        this.required = required;
        this.onDefectChange = onDefectChange;
        this.onReturnChange = onReturnChange;
        this.onUpload = onUpload;
        this.onRemove = onRemove;
        this.onPreview = onPreview;
        this.onDownload = onDownload;
        this.onDelete = onDelete;
    }
}
