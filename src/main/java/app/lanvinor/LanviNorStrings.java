/*
 * Holds localized labels for the price watch feature as static AllOptionsLabel constants, each
 * built once at class load by LabelFactory.create from eight strings. Going by the texts, the slot
 * order is Czech, German, English, French, Hungarian, Slovak, Russian, Ukrainian, so a new label
 * must pass its translations in that same order. The class is abstract and only carries these
 * constants.
 */
package app.lanvinor;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;

/**
 * String constants for the price watch / back-in-stock feature.
 *
 * <p>Covers price-drop alerts, back-in-stock notifications, email
 * input, and validation messages, each in eight languages.
 */
public abstract class LanviNorStrings {

  /**
   * Title of the watch feature; the second and third slots hold the same word, so German and
   * English show identical text.
   */
  public static final AllOptionsLabel watchdogTitle = LabelFactory.create("Hlídat cenu", "Watchdog", "Watchdog", "Surveiller le prix", "Ár figyelése", "Sledovať cenu", "Следуйте за ценой", "Слідкуйте за ціною");

  /**
   * Label for the option to be notified once the goods become available again.
   */
  public static final AllOptionsLabel backInStockTitle = LabelFactory.create("Až bude zboží dostupné", "Ware verfügbar ist", "When the goods are available", "Dès que le produit est disponible", "Amikor a termék elérhető", "Keď bude tovar dostupný", "Когда товар будет в наличии", "Коли товар буде в наявності");

  /** Error shown when no watch option is selected. */
  public static final AllOptionsLabel selectOptionError = LabelFactory.create("Vyberte alespoň jednu z možností", "Wählen Sie mindestens eine Option", "Select at least one option", "Veuillez choisir  au moins une des possibilités", "Válassz legalább egy lehetőséget", "Vyberte aspoň jednu z možností", "Выберите хотя бы один из вариантов", "Виберіть хоча б один з варіантів");

  /** Error shown when the email address has the wrong format. */
  public static final AllOptionsLabel invalidEmailError = LabelFactory.create("Email není ve správném tvaru", "Email ist in dem falschen Format", "Email is in the wrong format", "L´adresse d´e-mail n´est pas dans le bon format", "Hibás email formátum", "Email nie je v správnom tvare", "Электронная почта не в правильном формате", "Електронна пошта не в правильному форматі");

  /**
   * Email field label; the first six slots share one text, and only the Russian and Ukrainian
   * slots differ.
   */
  public static final AllOptionsLabel emailLabel = LabelFactory.create("Email:", "Email:", "Email:", "Email:", "Email:", "Email:", "Электронная почта:", "Електронна пошта:");

  /**
   * Heading of the screen where the user sets up a price watch.
   */
  public static final AllOptionsLabel setLanviNorTitle = LabelFactory.create("Nastavte si hlídání ceny", "Stellen Sie eine Preisüberwachung ein", "Set price watch", "Demandez la surveillance du prix", "Állítsa be az árfigyelőt", "Nastavte si stráženie ceny", "Настройте мониторинг цен", "Налаштуйте моніторинг цін");

  /**
   * Explanatory text telling the user that price changes are reported by email.
   */
  public static final AllOptionsLabel watchDescription = LabelFactory.create("Budeme za vás hlídat cenu a o změně vás okamžitě informovat na e-mail.", "Wir werden den Preis für Sie überwachen und Sie umgehend per E-Mail über eine Änderung informieren.", "We will watch the price for your and we will inform you on any changes immediately via email.", "Nous surveillerons le prix pour vous et nous vous informerons du changement immédiatement.", "Figyelni fogjuk az árat és bármilyen változás esetén emailben azonnal értesítjük.", "Budeme za vás strážiť cenu a o zmene vás okamžite informujeme na e-mail.", "Мы будем следить за ценой для вас и немедленно уведомим вас об изменении по электронной почте.", "Ми будемо стежити за ціною для вас і негайно повідомимо вам про зміну по електронній пошті.");

  /**
   * Label of the button that confirms the price watch setup.
   */
  public static final AllOptionsLabel setWatchButton = LabelFactory.create("Nastavit hlídání", "Überwachung einstellen", "Set price watch ", "Demander la surveillance du prix", "Árfigyelő beállítása", "Nastaviť stráženie", "Настройте слежку", "Налаштуйте стеження");

  /**
   * Label for the option that watches for a price drop, the counterpart of the back-in-stock
   * option.
   */
  public static final AllOptionsLabel priceDropTitle = LabelFactory.create("Hlídat pokles ceny", "Preissenkung überwachen", "Monitor price drop ", "Surveillez la baisse du prix", "Árcsökkenés figyelése", "Sledovať pokles ceny", "Наблюдайте за падением цен", "Спостерігайте за падінням цін");
}
