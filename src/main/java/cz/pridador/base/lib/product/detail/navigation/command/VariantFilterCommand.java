/*
 * Dialog-slide command that switches to the product variants destination, handing it the product
 * form, the current form and a fresh holder for a resulting Form.
 */
package cz.pridador.base.lib.product.detail.navigation.command;

import kotlin.jvm.internal.Intrinsics;

import cz.pridador.base.lib.product.detail.model.variant.data.ProductVariantsParams;
import cz.pridador.base.utils.form.model.data.Form;
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand;

import execution.CommandExecutor;

import productdetaildestination.ProductVariantsDestination;

import result.ResultHolder;

public final class VariantFilterCommand extends DialogSlideNavCommand {

    private final Form productForm;
    private final Form form;

    /**
     * Only form is null-checked; productForm may be null and is passed on as is.
     */
    public VariantFilterCommand(Form productForm, Form form) {
        Intrinsics.checkNotNullParameter(form, "form");
        this.productForm = productForm;
        this.form = form;
    }

    @Override
    public void consumeExecute(CommandExecutor executor) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        // A new ResultHolder is made on every execution, so a result from an earlier run is not
        // carried into the next destination.
        ProductVariantsParams params = new ProductVariantsParams(this.productForm, this.form, new ResultHolder<Form>());
        switch_(executor, new ProductVariantsDestination(params));
    }
}
