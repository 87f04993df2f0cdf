/*
 * Produces the DocumentActionResolver for file attachments. Its get method pulls a
 * SystemDownloader, a DialogApi and a NoticeSource from its Providers on every call. It forwards
 * them with the module instance to providesDocumentActionResolverFileAttachment. This takes the
 * same inputs as the document-attachment factory but calls a different module method, so the two
 * resolvers can differ. A null result from the module stops with an exception instead of being
 * returned.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import notice.NoticeSource;

import documentaction.DocumentActionResolver;
import downloader.SystemDownloader;
import dialog.DialogApi;
import dagger.internal.Preconditions;

public final class OrderCommonModule_ActionResolverModule_ProvidesDocumentActionResolverFileAttachmentFactory implements Factory {
    /**
     * The module instance supplied by the component; its
     * providesDocumentActionResolverFileAttachment method does the real construction.
     */
    private final OrderCommonModule.ActionResolverModule module;
    private final Provider systemDownloaderProvider;
    private final Provider dialogApiProvider;
    private final Provider noticeSourceProvider;

    public OrderCommonModule_ActionResolverModule_ProvidesDocumentActionResolverFileAttachmentFactory(OrderCommonModule.ActionResolverModule actionResolverModule, Provider provider, Provider provider2, Provider provider3) {
        this.module = actionResolverModule;
        this.systemDownloaderProvider = provider;
        this.dialogApiProvider = provider2;
        this.noticeSourceProvider = provider3;
    }

    /**
     * Static factory equal to calling the constructor. The argument order fixes which Provider get
     * casts to SystemDownloader, DialogApi and NoticeSource.
     */
    public static OrderCommonModule_ActionResolverModule_ProvidesDocumentActionResolverFileAttachmentFactory create(OrderCommonModule.ActionResolverModule actionResolverModule, Provider provider, Provider provider2, Provider provider3) {
        OrderCommonModule_ActionResolverModule_ProvidesDocumentActionResolverFileAttachmentFactory orderCommonModule_ActionResolverModule_ProvidesDocumentActionResolverFileAttachmentFactory = new OrderCommonModule_ActionResolverModule_ProvidesDocumentActionResolverFileAttachmentFactory(actionResolverModule, provider, provider2, provider3);
        return orderCommonModule_ActionResolverModule_ProvidesDocumentActionResolverFileAttachmentFactory;
    }

    public static DocumentActionResolver providesDocumentActionResolverFileAttachment(OrderCommonModule.ActionResolverModule actionResolverModule, SystemDownloader systemDownloader, DialogApi dialogApi, NoticeSource noticeSource) {
        DocumentActionResolver documentActionResolver = actionResolverModule.providesDocumentActionResolverFileAttachment(systemDownloader, dialogApi, noticeSource);
        // A null resolver from the module raises NullPointerException here instead of reaching
        // injected code.
        Preconditions.checkNotNull(documentActionResolver);
        return documentActionResolver;
    }

    @Override
    public DocumentActionResolver get() {
        return providesDocumentActionResolverFileAttachment(this.module, (SystemDownloader) this.systemDownloaderProvider.get(), (DialogApi) this.dialogApiProvider.get(), (NoticeSource) this.noticeSourceProvider.get());
    }
}
