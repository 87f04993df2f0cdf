/*
 * Screen destination whose argument is a Form, encoded with Form's own serializer, and whose route
 * is always the fixed string "inbox".
 */
package app.form;

import app.navigation.screen.ScreenDestinationWithArgs;
import app.route.PresentationStyle;
import cz.pridador.base.utils.form.model.data.Form;

public final class InboxFormConfig extends ScreenDestinationWithArgs {
  public final String tag;

  public InboxFormConfig() {
    super(Form.Companion.serializer());
    this.tag = "inbox";
    PresentationStyle presentationStyle = PresentationStyle.BOTTOM_SHEET;
  }

  @Override
  public final String getRoute() {
    return this.tag;
  }
}
