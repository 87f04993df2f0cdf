/*
 * Builds three localized validation labels once, when the class is first loaded, and exposes them
 * as shared constants that do not change afterwards.
 */
package ui.validation;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

public abstract class ValidationMessages {

  /**
   * Label for a field left unfilled.
   */
  public static final AllOptionsLabel emptyMessage;

  /**
   * Label for a value whose format is wrong.
   */
  public static final AllOptionsLabel formatMessage;

  /**
   * Label marking a mandatory field.
   */
  public static final AllOptionsLabel requiredMessage;

  static {
      // Reading the companion field makes sure the LocalizedText class is initialized before any
      // label is built.
      LocalizedText.Companion obj = LocalizedText.Companion;
      obj.getClass();
      // Texts in Czech, German, English, French, Hungarian, Slovak, Russian, Ukrainian.
      requiredMessage = LabelFactory.create("Povinn\u00fd \u00fadaj", "Pflichtfeld",
              "Mandatory field", "L\u00b4information obligatoire",
              "K\u00f6telez\u0151en kit\u00f6ltend\u0151 mez\u0151", "Povinn\u00fd \u00fadaj",
              "\u041e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u0430\u044f \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u044f",
              "\u041e\u0431\u043e\u0432'\u044f\u0437\u043a\u043e\u0432\u0430 \u0456\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0456\u044f");
      // The arguments follow the same eight-language order as requiredMessage; swapping two of
      // them would show a text under the wrong language.
      formatMessage = LabelFactory.create("\u0160patn\u00fd form\u00e1t", "Falsches Format",
              "Wrong format", "Mauvais format",
              "Helytelen form\u00e1t", "Nespr\u00e1vny form\u00e1t",
              "\u041d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 \u0444\u043e\u0440\u043c\u0430\u0442",
              "\u041d\u0435\u043f\u0440\u0430\u0432\u0438\u043b\u044c\u043d\u0438\u0439 \u0444\u043e\u0440\u043c\u0430\u0442");
      // The language order must match the two calls above, because LabelFactory.create takes the
      // texts only by position.
      emptyMessage = LabelFactory.create("Nevypln\u011bn\u00e9 pole", "Leeres Feld",
              "Unfilled field", "La fen\u00eatre non remplie",
              "Kit\u00f6ltetlen mez\u0151", "Nevyplnen\u00e9 pole",
              "\u041d\u0435\u0437\u0430\u043f\u043e\u043b\u043d\u0435\u043d\u043d\u043e\u0435 \u043f\u043e\u043b\u0435",
              "\u041d\u0435\u0437\u0430\u043f\u043e\u0432\u043d\u0435\u043d\u0435 \u043f\u043e\u043b\u0435");
  }
}
