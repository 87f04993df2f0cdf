/*
 * Builds the DocumentActionResolver used for document attachments by handing its dependencies to
 * OrderCommonModule.ActionResolverModule.providesDocumentActionResolverDocumentAttachment. The get
 * method reads a SystemDownloader, a DialogApi and a NoticeSource from three Providers and passes
 * them, with the stored module, to the static method. The static method rejects a null result.
 * Nothing is cached here, so each get call asks the module for a resolver again.
 */
package cz.pridador.base.android.order.ui.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import notice.NoticeSource;

import documentaction.DocumentActionResolver;
import downloader.SystemDownloader;
import dialog.DialogApi;
import dagger.internal.Preconditions;

public final class OrderCommonModule_ActionResolverModule_ProvidesDocumentActionResolverDocumentAttachmentFactory implements Factory {
    private final OrderCommonModule.ActionResolverModule module;
    /**
     * The three Provider fields are read only inside get, so their values are fetched on each call
     * and not when the factory is built.
     */
    private final Provider systemDownloaderProvider;
    private final Provider dialogApiProvider;
    private final Provider noticeSourceProvider;

    public OrderCommonModule_ActionResolverModule_ProvidesDocumentActionResolverDocumentAttachmentFactory(OrderCommonModule.ActionResolverModule actionResolverModule, Provider provider, Provider provider2, Provider provider3) {
        this.module = actionResolverModule;
        this.systemDownloaderProvider = provider;
        this.dialogApiProvider = provider2;
        this.noticeSourceProvider = provider3;
    }

    /**
     * Wraps the constructor. The Providers must come in downloader, dialog, notice order, because
     * get casts them by position.
     */
    public static OrderCommonModule_ActionResolverModule_ProvidesDocumentActionResolverDocumentAttachmentFactory create(OrderCommonModule.ActionResolverModule actionResolverModule, Provider provider, Provider provider2, Provider provider3) {
        OrderCommonModule_ActionResolverModule_ProvidesDocumentActionResolverDocumentAttachmentFactory orderCommonModule_ActionResolverModule_ProvidesDocumentActionResolverDocumentAttachmentFactory = new OrderCommonModule_ActionResolverModule_ProvidesDocumentActionResolverDocumentAttachmentFactory(actionResolverModule, provider, provider2, provider3);
        return orderCommonModule_ActionResolverModule_ProvidesDocumentActionResolverDocumentAttachmentFactory;
    }

    public static DocumentActionResolver providesDocumentActionResolverDocumentAttachment(OrderCommonModule.ActionResolverModule actionResolverModule, SystemDownloader systemDownloader, DialogApi dialogApi, NoticeSource noticeSource) {
        DocumentActionResolver documentActionResolver = actionResolverModule.providesDocumentActionResolverDocumentAttachment(systemDownloader, dialogApi, noticeSource);
        // Dagger's checkNotNull throws NullPointerException on a null resolver, so get never
        // returns null.
        Preconditions.checkNotNull(documentActionResolver);
        return documentActionResolver;
    }

    @Override
    public DocumentActionResolver get() {
        return providesDocumentActionResolverDocumentAttachment(this.module, (SystemDownloader) this.systemDownloaderProvider.get(), (DialogApi) this.dialogApiProvider.get(), (NoticeSource) this.noticeSourceProvider.get());
    }
}
