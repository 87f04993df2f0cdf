/*
 * Dialog-slide command that opens the product description destination for the stored URL, passing
 * the URL as the destination's parameters.
 */
package cz.pridador.base.lib.product.detail.navigation.command;

import kotlin.jvm.internal.Intrinsics;

import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand;

import execution.CommandExecutor;

import productdetaildestination.ProductDescriptionDestination;

public final class ProductDescriptionCommand extends DialogSlideNavCommand {

    private final String url;

    /**
     * A null URL is rejected here, so execution never builds a destination without one.
     */
    public ProductDescriptionCommand(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public void consumeExecute(CommandExecutor executor) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        String url = this.url;
        Intrinsics.checkNotNullParameter(url, "params");
        open(executor, new ProductDescriptionDestination(url));
    }
}
