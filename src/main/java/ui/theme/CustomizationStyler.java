/*
 * Applies an optional UiCustomization to a window and to views as they are inflated.
 * StyleInflaterFactory calls applyWindowCustomization once, then calls applyViewStyle for each
 * view it creates. applyViewStyle picks a handler from the view's runtime type and its style
 * resource. Each handler reads one customization group and changes only the properties whose
 * values parse or are in range. Drawable backgrounds are handled by two recursive walks: one sets
 * corner radii and one tints colors. Both unwrap inset, state-list or ripple wrappers until they
 * reach a drawable they can change.
 */
package ui.theme;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.adyen.threeds2.R;
import com.adyen.threeds2.customization.ButtonCustomization;
import com.adyen.threeds2.customization.Customization;
import com.adyen.threeds2.customization.ExpandableInfoCustomization;
import com.adyen.threeds2.customization.LabelCustomization;
import com.adyen.threeds2.customization.ScreenCustomization;
import com.adyen.threeds2.customization.SelectionItemCustomization;
import com.adyen.threeds2.customization.TextBoxCustomization;
import com.adyen.threeds2.customization.ToolbarCustomization;
import com.adyen.threeds2.customization.UiCustomization;
import com.adyen.threeds2.internal.ui.widget.DividerView;
import com.adyen.threeds2.internal.ui.widget.ExpandableInfoTextView;
import com.adyen.threeds2.internal.ui.widget.ToolbarView;

public final class CustomizationStyler {

    /**
     * May be null. Both public entry points return at once when it is null, so the private
     * handlers can call its getters without checking it again.
     */
    private final UiCustomization uiCustomization;

    public CustomizationStyler(final UiCustomization uiCustomization) {
        this.uiCustomization = uiCustomization;
    }


    /**
     * Used for the borderless buttons. It passes true to tintDrawableRecursive, so a
     * RippleDrawable background also gets the color as its ripple color, as well as having its
     * mask layer tinted.
     */
    private void styleTintedButton(final Button button, final ButtonCustomization buttonCustomization) {
        if (buttonCustomization == null) {
            return;
        }

        final String colorCode = buttonCustomization.getBackgroundColor();
        final Integer bgColor = Customization.parseHexColorCode(colorCode);
        if (bgColor != null) {
            final Drawable bgDrawable = button.getBackground();
            // A color that fails to parse leaves the background untouched, but styleButton below
            // still applies the radius and text settings.
            tintDrawableRecursive(bgDrawable, bgColor, true);
        }

        styleButton(button, buttonCustomization);
    }

    /**
     * Used for the filled buttons. It takes the tintDrawable path, so a ripple keeps its own
     * ripple color and only its layer 0 and any plain drawables are recolored.
     */
    private void styleColoredButton(final Button button, final ButtonCustomization buttonCustomization) {
        if (buttonCustomization == null) {
            return;
        }

        final String colorCode = buttonCustomization.getBackgroundColor();
        final Integer bgColor = Customization.parseHexColorCode(colorCode);
        if (bgColor != null) {
            final Drawable bgDrawable = button.getBackground();
            tintDrawable(bgDrawable, bgColor);
        }

        styleButton(button, buttonCustomization);
    }




    /**
     * Sets the window background and status bar color from the screen customization. Each value is
     * applied only when it parses, so either one can be set without the other.
     */
    public void applyWindowCustomization(final Window window) {
        if (uiCustomization == null) {
            return;
        }

        final ScreenCustomization screenCustomization = uiCustomization.getScreenCustomization();
        if (screenCustomization == null) {
            return;
        }

        final String bgColorCode = screenCustomization.getBackgroundColor();
        final Integer bgColor = Customization.parseHexColorCode(bgColorCode);
        if (bgColor != null) {
            // The same color is given to the ColorDrawable and set as its tint.
            final Drawable bgDrawable = new ColorDrawable(bgColor);
            bgDrawable.setTint(bgColor);
            window.setBackgroundDrawable(bgDrawable);
        }

        final String statusBarColorCode = screenCustomization.getStatusBarColor();
        final Integer statusBarColor = Customization.parseHexColorCode(statusBarColorCode);
        if (statusBarColor != null) {
            window.setStatusBarColor(statusBarColor);
        }
    }

    /**
     * Walks down wrapper drawables until it reaches a GradientDrawable, which is the only type
     * whose corners are set. For example, an InsetDrawable holding a RippleDrawable whose layer 0
     * is a GradientDrawable goes inset, then ripple, then layer 0, which gets the radius.
     * Drawables of any other type are left as they are.
     */
    private void setCornerRadiusRecursive(Drawable drawable, Integer cornerRadius) {
        if (drawable == null || cornerRadius == null) {
            return;
        }

        if (drawable instanceof InsetDrawable) {
            final Drawable inset = ((InsetDrawable) drawable).getDrawable();
            setCornerRadiusRecursive(inset, cornerRadius);
        } else if (drawable instanceof StateListDrawable) {
            // A StateListDrawable's children are reached through its container state. Null entries
            // in the children array return at the null check at the top.
            final DrawableContainer.DrawableContainerState state = (DrawableContainer.DrawableContainerState) ((DrawableContainer) drawable).getConstantState();
            if (state != null) {
                for (int i = 0; i < state.getChildren().length; i++) {
                    setCornerRadiusRecursive(state.getChild(i), cornerRadius);
                }
            }
        } else if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setCornerRadius(cornerRadius);
        }

        // This is a separate if and not part of the chain above. A RippleDrawable matches none of
        // the earlier branches, so it is handled here by recursing into its layer 0 only.
        if (drawable instanceof RippleDrawable) {
            final RippleDrawable rippleDrawable = (RippleDrawable) drawable;
            final Drawable maskLayer = rippleDrawable.getNumberOfLayers() > 0 ? rippleDrawable.getDrawable(0) : null;
            setCornerRadiusRecursive(maskLayer, cornerRadius);
        }
    }

    /**
     * The order of the instanceof checks matters because the first match returns. CompoundButton
     * must come before Button, and Button and EditText must come before TextView. Otherwise the
     * subclasses would get the more general handler. A view that matches nothing, and is not a
     * ViewGroup, is left unchanged.
     */
    public void applyViewStyle(final View view, final AttributeSet attrs) {
        if (uiCustomization == null) {
            return;
        }

        // This is the resource id from the layout's style attribute, or 0 when the layout sets
        // none. The handlers compare it against specific style ids, so a view without a style
        // mostly falls through to defaults or is skipped.
        final int styleId = attrs.getStyleAttribute();

        if (view instanceof ProgressBar) {
            styleProgressBar((ProgressBar) view, styleId);
            return;
        }

        if (view instanceof CompoundButton) {
            styleCompoundButton((CompoundButton) view);
            return;
        }

        if (view instanceof Button) {
            styleButtonByStyle((Button) view, styleId);
            return;
        }

        if (view instanceof EditText) {
            styleEditText((EditText) view);
            return;
        }

        if (view instanceof TextView) {
            styleTextViewByStyle((TextView) view, styleId);
            return;
        }

        if (view instanceof ToolbarView) {
            styleToolbar((ToolbarView) view);
            return;
        }

        if (view instanceof ExpandableInfoTextView) {
            styleExpandableInfo((ExpandableInfoTextView) view);
            return;
        }

        if (view instanceof DividerView) {
            styleDivider((DividerView) view);
            return;
        }

        // Any ViewGroup reaching this point is passed on, but styleSelectItemView acts only when
        // the style id is the select-item style.
        if (view instanceof ViewGroup) {
            styleSelectItemView(view, styleId);
        }
    }

    /**
     * Only progress bars declared with the library's progress bar style are changed. Their
     * indeterminate drawable is tinted with the toolbar background color, not with a color of its
     * own.
     */
    private void styleProgressBar(final ProgressBar progressBar, final int styleId) {
        if (styleId != R.style.Widget_ThreeDS2_ProgressBar) {
            return;
        }

        ToolbarCustomization toolbarCustomization = uiCustomization.getToolbarCustomization();
        if (toolbarCustomization == null) {
            return;
        }

        final String colorCode = toolbarCustomization.getBackgroundColor();
        final Integer color = Customization.parseHexColorCode(colorCode);
        if (color != null) {
            final Drawable drawable = progressBar.getIndeterminateDrawable();
            tintDrawable(drawable, color);
        }
    }

    /**
     * The selection indicator tint becomes a single-color ColorStateList, so checked and unchecked
     * states show the same color.
     */
    private void styleCompoundButton(final CompoundButton compoundButton) {
        final SelectionItemCustomization selectionItemCustomization = uiCustomization.getSelectionItemCustomization();
        if (selectionItemCustomization == null) {
            return;
        }

        final Integer color = Customization.parseHexColorCode(selectionItemCustomization.getSelectionIndicatorTintColor());
        if (color != null) {
            final ColorStateList colorStateList = ColorStateList.valueOf(color);
            compoundButton.setButtonTintList(colorStateList);
        }
    }

    /**
     * Maps each button style id to a button type. Borderless cancel and resend buttons take the
     * tinted path. Verify, continue, next and the out-of-band button take the colored path, even
     * though the out-of-band style is named borderless. A style that matches none of these leaves
     * the button unchanged.
     */
    private void styleButtonByStyle(final Button button, final int styleId) {
        if (styleId == R.style.Widget_ThreeDS2_Button_Borderless_Cancel) {
            styleTintedButton(button, uiCustomization.getButtonCustomization(UiCustomization.ButtonType.CANCEL));
        } else if (styleId == R.style.Widget_ThreeDS2_Button_Borderless_Resend) {
            styleTintedButton(button, uiCustomization.getButtonCustomization(UiCustomization.ButtonType.RESEND));
        } else if (styleId == R.style.Widget_ThreeDS2_Button_Colored_Verify) {
            styleColoredButton(button, uiCustomization.getButtonCustomization(UiCustomization.ButtonType.VERIFY));
        } else if (styleId == R.style.Widget_ThreeDS2_Button_Colored_Continue) {
            styleColoredButton(button, uiCustomization.getButtonCustomization(UiCustomization.ButtonType.CONTINUE));
        } else if (styleId == R.style.Widget_ThreeDS2_Button_Colored_Next) {
            styleColoredButton(button, uiCustomization.getButtonCustomization(UiCustomization.ButtonType.NEXT));
        } else if (styleId == R.style.Widget_ThreeDS2_Button_Borderless_OutOfBand) {
            styleColoredButton(button, uiCustomization.getButtonCustomization(UiCustomization.ButtonType.OPEN_OOB_APP));
        }
    }

    /**
     * A radius of 0 is applied, which squares the corners. Any negative value skips the radius
     * step, so the drawable keeps its own radius.
     */
    private void styleButton(final Button button, final ButtonCustomization buttonCustomization) {
        final int cornerRadius = buttonCustomization.getCornerRadius();
        if (cornerRadius >= 0) {
            final Drawable background = button.getBackground();
            setCornerRadiusRecursive(background, cornerRadius);
        }

        styleTextView(button, buttonCustomization);
    }

    /**
     * The border color is applied as a background tint over the whole background. The text
     * settings then come from the same text box customization.
     */
    private void styleEditText(final EditText editText) {
        TextBoxCustomization textBoxCustomization = uiCustomization.getTextBoxCustomization();
        if (textBoxCustomization == null) {
            return;
        }

        final String borderColorCode = textBoxCustomization.getBorderColor();
        final Integer borderColor = Customization.parseHexColorCode(borderColorCode);

        if (borderColor != null) {
            final ColorStateList colorStateList = ColorStateList.valueOf(borderColor);
            editText.setBackgroundTintList(colorStateList);
        }

        styleTextView(editText, textBoxCustomization);
    }

    /**
     * Picks the customization from the text appearance style. Any other style, including 0, falls
     * back to the general label text settings. A missing customization leaves the text view
     * unchanged.
     */
    private void styleTextViewByStyle(final TextView textView, final int id) {
        if (id == R.style.TextAppearance_ThreeDS2_Widget_Toolbar_Title) {
            styleTextView(textView, uiCustomization.getToolbarCustomization());
        } else if (id == R.style.TextAppearance_ThreeDS2_Heading) {
            final LabelCustomization labelCustomization = uiCustomization.getLabelCustomization();
            if (labelCustomization != null) {
                applyTextAppearance(textView, labelCustomization.getHeadingTextColor(), labelCustomization.getHeadingTextFontName(), labelCustomization.getHeadingTextFontSize());
            }
        } else if (id == R.style.TextAppearance_ThreeDS2_InputLabel) {
            final LabelCustomization labelCustomization = uiCustomization.getLabelCustomization();
            if (labelCustomization != null) {
                applyTextAppearance(textView, labelCustomization.getInputLabelTextColor(), labelCustomization.getInputLabelTextFontName(), labelCustomization.getInputLabelTextFontSize());
            }
        } else if (id == R.style.TextAppearance_ThreeDS2_SelectItem_Title) {
            styleTextView(textView, uiCustomization.getSelectionItemCustomization());
        } else if (id == R.style.TextAppearance_ThreeDS2_Widget_ExpandableInfoText_Title) {
            final ExpandableInfoCustomization expandableInfoCustomization = uiCustomization.getExpandableInfoCustomization();
            if (expandableInfoCustomization != null) {
                applyTextAppearance(textView, expandableInfoCustomization.getHeadingTextColor(), expandableInfoCustomization.getHeadingTextFontName(), expandableInfoCustomization.getHeadingTextFontSize());
            }
        } else if (id == R.style.TextAppearance_ThreeDS2_Widget_ExpandableInfoText_Info) {
            styleTextView(textView, uiCustomization.getExpandableInfoCustomization());
        } else {
            styleTextView(textView, uiCustomization.getLabelCustomization());
        }
    }

    /**
     * Applies the generic text color, font and size shared by every Customization subtype. A null
     * customization does nothing, which covers any missing group passed in by the callers.
     */
    private void styleTextView(final TextView textView, final Customization customization) {
        if (customization == null) {
            return;
        }

        applyTextAppearance(textView, customization.getTextColor(), customization.getTextFontName(), customization.getTextFontSize());
    }

    /**
     * Each of the three settings is applied on its own. For example, a color that does not parse,
     * a font name that gives no typeface and a size of 16 result in only setTextSize(16), in
     * scaled pixels. A size of 0 or less keeps the size from the layout.
     */
    private void applyTextAppearance(final TextView textView, final String textColor, final String textFontName, final int textFontSize) {
        final Integer colorCode = Customization.parseHexColorCode(textColor);
        if (colorCode != null) {
            textView.setTextColor(colorCode);
        }
        final Typeface typeface = Customization.parseTypeface(textView.getContext(), textFontName);
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
        if (textFontSize > 0) {
            textView.setTextSize(textFontSize);
        }
    }

    /**
     * Each toolbar property is changed only when its value is present. Null or empty header and
     * button texts keep the layout's strings. The text color and typeface go to both the title and
     * the cancel button.
     */
    private void styleToolbar(ToolbarView toolbar) {
        final ToolbarCustomization toolbarCustomization = uiCustomization.getToolbarCustomization();
        if (toolbarCustomization == null) {
            return;
        }

        final Integer bgColor = Customization.parseHexColorCode(toolbarCustomization.getBackgroundColor());
        if (bgColor != null) {
            toolbar.setBackgroundColor(bgColor);
        }

        final String headerText = toolbarCustomization.getHeaderText();
        if (!TextUtils.isEmpty(headerText)) {
            toolbar.setTitle(headerText);
        }

        final String buttonText = toolbarCustomization.getButtonText();
        if (!TextUtils.isEmpty(buttonText)) {
            toolbar.setCancelButtonText(buttonText);
        }

        final Integer textColor = Customization.parseHexColorCode(toolbarCustomization.getTextColor());
        if (textColor != null) {
            toolbar.setTitleTextColor(textColor);
            toolbar.setCancelButtonTextColor(textColor);
        }

        final Typeface typeface = Customization.parseTypeface(toolbar.getContext(), toolbarCustomization.getTextFontName());
        if (typeface != null) {
            toolbar.setTitleTypeface(typeface);
            toolbar.setCancelButtonTextTypeface(typeface);
        }

        // The font size is applied only to the title, so the cancel button keeps its own size.
        final int fontSize = toolbarCustomization.getTextFontSize();
        if (fontSize > 0) {
            toolbar.setTitleFontSize(fontSize);
        }
    }

    /**
     * Sets only the header highlight and the state indicator colors here. The title and info text
     * of the expandable view are styled separately by styleTextViewByStyle, based on their text
     * appearance ids.
     */
    private void styleExpandableInfo(final ExpandableInfoTextView expandableInfoTextView) {
        final ExpandableInfoCustomization infoCustomization = uiCustomization.getExpandableInfoCustomization();
        if (infoCustomization == null) {
            return;
        }

        final Integer backgroundColor = Customization.parseHexColorCode(infoCustomization.getHighlightedBackgroundColor());
        if (backgroundColor != null) {
            expandableInfoTextView.setHeaderBackgroundColor(backgroundColor);
        }

        final Integer indicatorColor = Customization.parseHexColorCode(infoCustomization.getExpandedStateIndicatorColor());
        if (indicatorColor != null) {
            expandableInfoTextView.setStateIndicatorColor(indicatorColor);
        }
    }

    /**
     * The highlight color is passed as derivative, so a ripple background shows it as its ripple
     * color. Its mask layer and any plain drawables are tinted with the same color.
     */
    private void styleSelectItemView(final View selectItemView, final int styleId) {
        if (styleId != R.style.Widget_ThreeDS2_SelectItem) {
            return;
        }

        SelectionItemCustomization selectionItemCustomization = uiCustomization.getSelectionItemCustomization();
        if (selectionItemCustomization == null) {
            return;
        }

        final Integer color = Customization.parseHexColorCode(selectionItemCustomization.getHighlightedBackgroundColor());
        if (color != null) {
            final Drawable background = selectItemView.getBackground();
            tintDrawableRecursive(background, color, true);
        }
    }

    /**
     * Chooses the customization group from the divider's view id. The info and logos dividers both
     * use the expandable-info border settings, and the select divider uses the selection-item
     * settings. A divider with any other id is left unchanged.
     */
    private void styleDivider(final DividerView dividerView) {
        final int id = dividerView.getId();
        if (id == R.id.dividerView_info) {
            final ExpandableInfoCustomization expandableInfoCustomization = uiCustomization.getExpandableInfoCustomization();
            if (expandableInfoCustomization != null) {
                applyDividerStyle(dividerView, expandableInfoCustomization.getBorderColor(), expandableInfoCustomization.getBorderWidth());
            }
        } else if (id == R.id.dividerView_select) {
            final SelectionItemCustomization selectionItemCustomization = uiCustomization.getSelectionItemCustomization();
            if (selectionItemCustomization != null) {
                applyDividerStyle(dividerView, selectionItemCustomization.getBorderColor(), selectionItemCustomization.getBorderWidth());
            }
        } else if (id == R.id.dividerView_logos) {
            final ExpandableInfoCustomization expandableInfoCustomization = uiCustomization.getExpandableInfoCustomization();
            if (expandableInfoCustomization != null) {
                applyDividerStyle(dividerView, expandableInfoCustomization.getBorderColor(), expandableInfoCustomization.getBorderWidth());
            }
        }
    }

    /**
     * The color and the thickness are applied separately. A border width of 0 is applied as a zero
     * thickness, and a negative width keeps the divider's current thickness.
     */
    private void applyDividerStyle(final DividerView dividerView, final String borderColor, final int borderWidth) {
        final Integer color = Customization.parseHexColorCode(borderColor);
        if (color != null) {
            dividerView.setColor(color);
        }

        if (borderWidth >= 0) {
            switch (dividerView.getOrientation()) {
                case HORIZONTAL:
                    dividerView.setThickness(borderWidth);
                    break;

                case VERTICAL:
                    dividerView.setThickness(borderWidth);
                    break;
            }
        }
    }

    /**
     * Tints without setting a ripple color. Every nested call inside tintDrawableRecursive goes
     * through here, so the derivative flag only affects the outermost drawable.
     */
    private void tintDrawable(Drawable drawable, Integer color) {
        tintDrawableRecursive(drawable, color, false);
    }

    /**
     * When derivativeColor is true, the color is also set as a RippleDrawable's ripple color. For
     * example, a ripple whose layer 0 is a GradientDrawable gets the color as its ripple, and the
     * gradient is then filtered with SRC_IN. This replaces its own pixels with the color and keeps
     * their alpha.
     */
    private void tintDrawableRecursive(Drawable drawable, Integer color, boolean derivativeColor) {
        if (drawable == null || color == null) {
            return;
        }

        if (drawable instanceof RippleDrawable) {
            final RippleDrawable rippleDrawable = (RippleDrawable) drawable;
            if (derivativeColor) {
                final ColorStateList colorStateList = ColorStateList.valueOf(color);
                rippleDrawable.setColor(colorStateList);
            }

            final Drawable maskLayer = rippleDrawable.getNumberOfLayers() > 0 ? rippleDrawable.getDrawable(0) : null;
            tintDrawable(maskLayer, color);
        } else if (drawable instanceof InsetDrawable) {
            final Drawable inset = ((InsetDrawable) drawable).getDrawable();
            tintDrawable(inset, color);
        } else if (drawable instanceof ColorDrawable) {
            final ColorDrawable colorDrawable = (ColorDrawable) drawable;
            // Setting both the tint and the base color means the drawable shows the new color
            // whether or not the tint is later cleared.
            colorDrawable.setTint(color);
            colorDrawable.setColor(color);
        } else {
            // Any other drawable, such as a GradientDrawable or a state list, is recolored with an
            // SRC_IN color filter and is not walked into.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
