/*
 * Dialog-slide command that opens the tooltip destination, with the tooltip content given at
 * construction as its parameters.
 */
package cz.pridador.base.lib.product.list.navigation.command;

import kotlin.jvm.internal.Intrinsics;

import cz.pridador.base.api.catalog.product.list.navigation.model.data.TooltipContent;
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand;

import execution.CommandExecutor;

import productlistdestination.TooltipDestination;

public final class ExplanationPriceTooltipCommand extends DialogSlideNavCommand {

    private final TooltipContent content;

    /**
     * Content is null-checked here and again as params before the destination is built, so a
     * command always holds content to show.
     */
    public ExplanationPriceTooltipCommand(TooltipContent content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
    }

    @Override
    public void consumeExecute(CommandExecutor executor) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        TooltipContent content = this.content;
        Intrinsics.checkNotNullParameter(content, "params");
        open(executor, new TooltipDestination(content));
    }
}
