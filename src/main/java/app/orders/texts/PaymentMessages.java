/*
 * Defines the customer-facing texts for refunds, unpurchased goods, failed purchases and payments,
 * and identity and credit checks as public static final labels. Each label is made by passing
 * eight translations to LabelFactory.fromTranslations. Every call lists its strings in one fixed
 * language order: Czech, German, English, French, Hungarian, Slovak, Russian, Ukrainian. Adding or
 * editing a label therefore means keeping that order and all eight entries. Short headline labels
 * hold plain text, while the longer explanatory labels embed HTML tags for bold text, line breaks
 * and links. All labels are built once, in declaration order, when the class is first initialized.
 */
package app.orders.texts;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;

/**
 * Abstract and with only static members, the class is never instantiated and works only as a
 * namespace for the labels. The "unused" suppression covers the whole class and stops tools from
 * flagging public constants that nothing in this file reads.
 */
@SuppressWarnings("unused")
public abstract class PaymentMessages {
  /**
   * Plain one-sentence texts without markup. Static initializers run top to bottom, so this is the
   * first fromTranslations call made when the class initializes. If any of these calls throws,
   * class initialization fails as a whole, and every later access to any field of this class fails
   * as well, not just the access to the broken label.
   */
  public static final AllOptionsLabel refundNotice = LabelFactory.fromTranslations(
    "Provedenou platbu vracíme zpět",
    "Die durchgeführte Zahlung machen wir rückgängig",
    "We are refunding the payment made",
    "Nous vous rendons votre paiement.",
    "Visszafizetjük a pénzét",
    "Uskutočnenú platbu vraciame späť",
    "Мы возвратим произведенный платеж",
    "Ми повернемо зроблений платіж"
  );

  /**
   * A heading-style noun phrase with no closing punctuation in any of the eight languages, unlike
   * the sentence texts around it. Keep new translations in the same form so the entries stay
   * interchangeable across languages.
   */
  public static final AllOptionsLabel unpurchasedGoodsNotice = LabelFactory.fromTranslations(
    "Nezakoupené zboží",
    "Nicht gekaufte Waren",
    "Goods Not Purchased",
    "Les produits non achetés",
    "Ki nem fizetett termékek",
    "Nezakúpený tovar",
    "Неприобретенные товары",
    "Непридбані товари"
  );

  /**
   * Explanatory body text carrying HTML. A bold clause names the problem, then three consecutive
   * br tags leave a visible gap before the sentence about the repeated manual evaluation. The
   * entries do not share one markup layout: the French one is a single untagged paragraph, and the
   * Slovak one pads its breaks with spaces. A change to the layout therefore has to be made in
   * each of the eight strings by hand. Each entry is several literals joined with +, which the
   * compiler folds into one constant string.
   */
  public static final AllOptionsLabel identityVerificationNotice = LabelFactory.fromTranslations(
    "Jelikož <b>není možné ověřit osobní doklady</b> automatickým procesem, prosíme Vás o "
    + "ověření osobně na kterékoli z našich prodejen. Zde náš zaměstnanec ověří Vaší totožnost "
    + "a potvrdí platnost Vašich dokladů."
    + "<br /><br /><br />"
    + "Poté proběhne znovu manuální proces vyhodnocení a budeme vás informovat o dalším postupu.",
    "Da mit Hilfe des automatischen Prozesses die "
    + "<b>persönlichen Dokumente nicht verifiziert werden können,</b>"
    + " bitten wir Sie, diese in einer unserer Filialen persönlich zu bestätigen. "
    + "Unser Mitarbeiter wird Ihre Identität und die Gültigkeit Ihrer Dokumente bestätigen"
    + "<br /><br /><br />"
    + "Danach wird der manuelle Bewertungsprozess erneut ausgeführt. "
    + "Sie werden über die nächsten Schritte informiert.",
    "Since <b>we are unable to verify your documents</b> "
    + "using the automatic process,"
    + " please visit one of our branches, and one of our employees"
    + " will verify your identity and confirm the validity of your documents."
    + "<br /><br /><br />"
    + "Once the manual evaluation is complete, we will inform you of the next steps.",
    "Nous vous demandons de laisser vérifier vos documents personnels dans le magasin Shopix car"
    + " ils ne peuvent pas être vérifiés par le processus automatique. Notre employé vérifiera votre"
    + " identité et confirmera la validité de vos documents. Ensuit le processus manuel sera relancé"
    + " et nous vous informerons du déroulement suivant.",
    "Mivel <b>nem ellenőrizhető a személyazonosító okmány</b> automatikusan, kérjük"
    + " ellenőriztesd személyesen bármelyik üzletünkben. Az eladók ellenőrzik a személyazonosságodat"
    + " és megerősítik az irataid érvényességét."
    + "<br /><br /><br />"
    + "Ezután újra megtörténik a manuális értékelési folyamat és értesítünk a következő lépésekről.",
    "Keďže <b>nie je možné overiť osobné doklady</b> automatickým procesom, prosíme"
    + " Vás o overenie osobne na ktorejkoľvek z našich predajní. Tu náš zamestnanec overí Vašu"
    + " totožnosť a potvrdí platnosť Vašich dokladov."
    + " <br /><br /><br />"
    + " Potom prebehne znovu manuálny proces vyhodnotenia a budeme Vás informovať o ďalšom postupe.",
    "Поскольку <b>невозможно проверить личные документы</b> в автоматическом режиме мы просим вас лично подтвердить "
      + "это в любом из наших магазинов. Здесь наш сотрудник проверит вашу личность и подтвердит действительность"
      + " ваших документов."
      + "<br /><br /><br />"
      + "Потом процесс ручной оценки состоится снова, и мы сообщим вам о следующих шагах.",
    "Оскільки <b>неможливо перевірити особисті документи</b> в автоматичному режимі ми просимо вас особисто"
      + " підтвердити це в будь-якому з наших магазинів. Тут наш співробітник перевірить вашу особистість"
      + " і підтвердить дійсність ваших документів."
      + "<br /><br /><br />"
      + "Потім процес ручної оцінки відбудеться знову, і ми повідомимо вас про наступні кроки."
  );

  /**
   * Body for a failed first installment of a payment split into thirds. Four possible reasons
   * appear as lines starting with a bullet character and separated by br tags, followed by a retry
   * prompt with a link to a contact form. The French entry instead runs the reasons together as
   * plain sentences. Literal boundaries carry no meaning, since constant concatenation yields a
   * single string. For example, the Russian pieces "чер" + "ез" join into "через". A phrase seen
   * in the rendered text may therefore not appear whole in the source.
   */
  public static final AllOptionsLabel firstThirdPaymentFailedNotice = LabelFactory.fromTranslations(
    "Bohužel nebylo možné provést platbu první třetiny. Důvodem mohou být:"
      + "<br /><br />"
      + "• Dočasné technické problémy na straně Shopix."
      + "<br />"
      + "• Nedostatečný zůstatek na účtu."
      + "<br />"
      + "• Neplatná či expirovaná platební karta."
      + "<br />"
      + "• Jiné nesplnění podmínek služby Třetinka."
      + "<br /><br />"
      + "Zkuste platbu znovu či se na náš obraťte přes web prostřednictvím"
      + " <a href=\"https ://www.shopix-cz.example/kontakt\">kontaktního formuláře</a>.",

    "Leider konnte die erste Drittel-Zahlung nicht durchgeführt werden. Folgende Gründe sind "
      + "möglich:"
      + "<br /><br />"
      + "• Vorübergehende technische Probleme bei Shopix."
      + "<br />"
      + "• Zu wenig Guthaben auf Ihrem Konto."
      + "<br />"
      + "• Ungültige oder abgelaufene Kreditkarte."
      + "<br />"
      + "• Nicht Einhaltung der Nutzungsbedingungen des Drittel-Kaufs."
      + "<br /><br />"
      + "Versuchen Sie es erneut oder kontaktieren Sie uns über das "
      + "Internet mit Hilfe des <a href=\"https ://www.shopix-de.example/kontakt\""
      + ">Kontaktformulars</a>.",
    "Unfortunately, your first payment of the one-third payement service did not go through. The"
      + " reasons for this may include:"
      + "<br />• Temporary technical problem on our side"
      + "<br />• Insufficient account balance. "
      + "<br />• Invalid or expired credit card."
      + "<br />• Non-compliance with our one-third payment service's Terms of Service"
      + "<br /><br />"
      + "Please try again or contact us via the <a href=\"https ://www.shopix-cz.example/contact-form\""
      + ">contact form</a>.",
    "Malheureusement le paiement du premier tiers ne pouvait pas être effectué."
      + " Les raisons possibles sont: les problèmes techniques chez Shopix."
      + " Le solde insuffisant sur votre compte bancaire. La carte bancaire n´est pas "
      + "valable. Un autre inacomplissement du service \"en tiers\". Veuillez reessayer"
      + " le paiement ou contactez nous sur nos sites via le formulaire sur www.shopix-fr.example/contact.",
    "Sajnos az első harmad kifizetése nem történt meg. Ennek oka lehet:"
      + "<br /><br />"
      + "• Ideiglenes technikai probléma az Shopix oldalán."
      + "<br />"
      + "• A számlán nincs elég fedezet."
      + "<br />"
      + "• A kártya érvénytelen vagy lejárt."
      + "<br />"
      + "• Nem teljesült a Harmadáras vásárlás szolgáltatás valamelyik másik feltétele."
      + "<br /><br />"
      + "Próbáld meg újra a fizetést vagy fordulj hozzánk honlapunkon a <a"
      + " "
      + "href=\"https"
      + " "
      + "://www.shopix-hu.example/kontakt\">kapcsolati űrlapon</a> keresztül.",
    "Bohužiaľ nebolo možné vykonať platbu prvej tretiny. Dôvodom môžu byť:"
      + "<br /><br />"
      + " • Dočasné technické problémy na strane Shopix. "
      + "<br /> • Nedostatočný zostatok na účte. "
      + "<br /> • Neplatná alebo expirovaná platobná karta. "
      + "<br /> • Iné nesplnenia podmienok služby Tretinka. "
      + "<br /><br />"
      + " Skúste platbu znova alebo sa na náš obráťte cez web prostredníctvom <a"
      + " "
      + "href=\"https://www.shopix-sk.example/kontakt\">kontaktného formulára</a>.",
    "К сожалению, произвести выплату первой трети не удалось. Причиной может быть:"
      + "<br /><br />"
      + "• Временные технические проблемы на стороне Shopix."
      + "<br />"
      + "• Недостаточный остаток на счете."
      + "<br />"
      + "• Недействительная или просроченная платежная карта."
      + "<br />"
      + "• Другое несоблюдение условий услуги Третичка."
      + "<br /><br />"
      + "Пожалуйста, попробуйте совершить платеж еще раз или свяжитесь с нами чер"
      + "ез <a"
      + " "
      + "href=\"https"
      + " "
      + "://www.shopix-cz.example/contact-form\">contact form</a>.",
    "На жаль, здійснити виплату першої третини не вдалося. Причиною може бути:"
      + "<br /><br />"
      + "• Тимчасові технічні проблеми на стороні Shopix."
      + "<br />"
      + "• Недостатній залишок на рахунку."
      + "<br />"
      + "• Недійсна або прострочена платіжна картка."
      + "<br />"
      + "• Інше недотримання умов послуги Третинка."
      + "<br /><br />"
      + "Будь ласка, спробуйте здійснити платіж ще раз або зв’яжіться з нами через <a"
      + " "
      + "href=\"https"
      + " "
      + "://www.shopix-cz.example/kontakt\">Контактний формуляр</a>."
  );

  /**
   * Body asking the customer to send three documents, listed as bullet lines, through the web
   * contact form so that a manual credit evaluation can follow. Many literals split words: in the
   * Czech entry "V" + "ás" gives "Vás", and "vy" + "hodnocení" gives "vyhodnocení". The Hungarian
   * entry puts each + on a line of its own. None of this changes the joined text. Whitespace
   * inside the literals, such as the double space after some bullets, is kept exactly as written.
   */
  public static final AllOptionsLabel creditCheckFailedNotice = LabelFactory.fromTranslations(
    "Bohužel <b>není možné vyhodnotit bonitu</b> automatickým procesem, prosíme V"
    + "ás o doložení:"
    + "<br /><br />"
    + "•  Dokladu o bezdlužnosti na finančním úřadu a správě sociálního zabezpečení, <br />"
    + "•  Výpisu z exekučního rejstříku, <br />"
    + "•"
    + " Poslední 2 faktury za služby (telefonu, energie).<br /><br />Dokumenty nám zašlete"
    + " přes kontaktní formulář na webu. Následně vás budeme informovat a provedeme manuální vy"
    + "hodnocení.",

    "Leider <b>kann die Kreditwürdigkeit nicht </b> mit Hilfe des automatischen "
      + "Prozesses bewertet werden. Wir bitten Sie um einen Nachweis:"
      + "<br /><br />"
      + "•  Ein Dokument, welches bestätigt, dass Sie keine Schulden beim Finanzamt und Jobce"
      + "nter/Arbeitsamt haben <br />"
      + "•  Schufa-Auskunft, <br />"
      + "• Die letzten beiden Telefon- und Energieabrechnungen."
      + "<br /><br />"
      + "Senden Sie die Dokumente über das "
      + "Kontaktformular im Internet. Wir werden Sie informieren und eine manuelle Auswertung vornehmen.",

    "Unfortunately, <b>we were unable to evaluate your creditworthiness</b> using our automated process. Please send us the followi"
    + "ng documents:<br /><br />•  Proof of no debt at the tax office and social security"
    + " administration,<br />•  Extract from the enforcable register <br />"
    + "•Last 2 untility "
    + "invoices (telephone, energy, etc).<br /><br />You may submit these documents via "
    + "the contact form on the web, and we will contact you once we finish a"
    + " manual"
    +
    " evaluation.",

    "Malheureusement la crédibilité ne peut pas être évaluée par la procé"
      + "dure automatique. Nous vous demandons de fournir la confirmation d"
      + "e " + "l´autorité fiscal et du paiement de l´assurance social. L´e"
      + "xtrait du cassier exécutaire. Deux dernières factures pour les s"
      + "ervices (téléphone, énergies). Les documents doivent être envoyé"
      + "s par le formulaire de contact sur nos sites. Ensuite nous feron"
      + "s la vérification manuelle"
      +
      " et nous vous informerons"
      +
      " du déroulement suivant.",
    "Sajnos <b> a hitelképesség"
      +
      "et nem lehet kiértékelni </b> az automatikus eljárással,"
      +
      " ezért kérjük a k"
      +
      "övetkezők bemutatását:<br /><br />•  Nemleges igazolás az adóhivatal"
      +
      "tól és a társadalombiztosítótól, <br />"
      +
      "•  Igazolás, hogy"
      +
      " nem szerepelsz a KHR negatív listáján"
      +
      ", <br />• Utolsó két közüzemi számla (telefon, energia).<br /><br /> A "
      +
      "dokumentumokat a honlapon található kapcsolati űrlapon "
      +
      "keresztül kell nekünk elküldened. Ezután értesítünk és elvégezzük a manuális kiértékelést.",
    "Bohužiaľ <b>nie je možné vyhodnotiť bonitu</b> automatickým procesom, prosíme Vás o do"
      + "loženie:<br /><br /> • Dokladu o bezdlžnosti na finančnom úrade a správe sociálneho zabezpečenia,"
      + " <br />"
      + " • Výpisu z exekučného registra, <br /> • "
      + "Posledné 2 faktúry za služby (telefónu, energie). <br /><br /> Dokumenty nám zašlite cez kontaktný formulár na webe."
      + " Následne vás budeme informovať a vykonáme manuálne vyhodnotenie.",

    "К сожалению <b>невозможно оценить кредитоспособность </b> с помощью автоматического процесса,"
      + " предоставьте подтверждение:<br /><br />• Справка о задолженности в на"
      + "логовом и управлении социального защиты,<br />• Выписка из исполнитель"
      + "ного реестра,<br />• Последние 2 счета за услуги (телефон, Электрика)."
      + "<br /><br />Отправьте нам документы через контактную форму на сайте. З"
      + "атем мы уведомим вас и проведем оценку вручную.",
    "На жаль <b>неможливо оцінити кредитоспроможність </b> за допомогою автоматичного процесу, надайте підтвердження"
      + ":<br /><br />•  Довідка про заборгованість в податковій та управлінні с"
      + "оціального захисту,<br />•  Витяг з виконавчого реєстру,<br />• Останні 2 рахун"
      + "ки за послуги (телефон, Електрика).<br /><br />Надішліть нам документи ч"
      + "ерез контактну форму на сайті. Потім ми повідомимо вас і проведемо оцінку вручну."
  );

  /**
   * Body for a failed payment in a second payment service, laid out like
   * firstThirdPaymentFailedNotice: a list of reasons as bullet lines, then a retry prompt and a
   * contact link. Even tags are split across literals, as in the German "<br " + "/>", which joins
   * into "<br />". Each piece must therefore keep its spaces and slashes exactly, or the joined
   * markup changes. The commas standing alone on their own lines only separate the eight
   * arguments.
   */
  public static final AllOptionsLabel neoPaymentFailedNotice = LabelFactory.fromTranslations(
    "Bohužel nebylo možné provést platbu. Důvodem mohou být:"
    + "<br /><br />• Dočasné technické problémy na straně Shopix.<br />"
    + "• Nedostatečný zůstatek na účtu.<br />• Neplatná či expirovaná platebn"
    + "í karta.<br />• Jiné nesplnění podmínek služby ShopixNeo.<br /><br />Zku"
    + "ste platbu znovu či se na náš obraťte přes web prostřednictvím "
    + "<a href=\"https ://www.shopix-cz.example/kontakt\">kontaktního formul"
    + "áře</a>."
    ,

    "Leider konnte die Zahlung nicht durchgeführt werden. Folgende Gründe sind möglich:<br "
      + "/>"
      + "<br />• Vorübergehende technische Probleme bei Shopix.<br />"
      + "• Zu wenig Guthaben auf Ihrem Konto.<br />• Ungültige oder abgelaufene Kreditkarte.<br "
      + "/>• Nicht Einhaltung der Nutzungsbedingungen des Shopix NEO."
      + "<br /><br />Versuchen Sie es erneut oder kontaktieren Sie uns über das Internet mit Hilfe des "
      + "<a href=\"https ://www.shopix-de.example/kontakt\""
      + ">Kontaktformulars</a>",
    "Unfortunately, your payment did not go through. The reasons for this may include:<br "
      + "/>• Temporary technical problem on our side<br />"
      + "• Insufficient account balance. <br />• Invalid or expired credit card.<br />• Non-compliance with our Shopix NEO service's Terms of Service<br "
      + "/><br />Please try again or contact us via the "
      + "<a href=\"https ://www.shopix-cz.example/contact-form\">contact form</a>."
    ,
    "Malheureusement le paiement ne pouvait pas être effectué. La raison peut être:"
      + " <br /><br />. Les problèmes techniques chez Shopix.<br /> "
      + "Le solde insuffisent sur votre compte bancaire.<br />. La carte bancaire n´est plus"
      + " valable.<br /> Un autre inaccomplissement du service ShopixNeo.<br /><br /> Veuillez "
      + "effectuer le paiement de nouveau ou contactez nous via www.shopix-fr.example/contact formulaire."
    ,
    "Sajnos az kifizetése nem történt meg. Ennek oka lehet:<br /><br />• Ideiglenes"
      + " technikai probléma az Shopix oldalán.<br />• A számlán nincs elég"
      + " fedezet.<br />• A kártya érvénytelen vagy lejárt.<br />• Nem teljesül"
      + "t a Shopix Neo vásárlás szolgáltatás valamelyik másik feltétele.<br /><br />"
      + "Próbáld meg újra a fizetést vagy fordulj hozzánk honlapunkon a "
      + "<a href=\"https ://www.shopix-hu.example/kontakt\">kapc"
      + "solati űrlapon</a> keresztül."
    ,
    "Bohužiaľ nebolo možné vykonať platbu. Dôvodom môžu byť:"
      + "<br /><br /> • Dočasné technické problémy na strane Shopix. <br />"
      + " • Nedostatočný zostatok na účte. <br /> • Neplatná alebo expirovaná platobná karta. <br"
      + " />"
      + " • Iné nesplnenia podmienok služby ShopixNeo. <br /><br /> Skúste platbu znova alebo sa "
      + "na náš obráťte cez web prostredníctvom <a href=\"https://www.shopix-sk.example/kontakt\">k"
      + "ontaktného formulára</a>."
    ,
    "К сожалению, произвести платеж не удалось. Причиной может быть:"
      + "<br /><br />• Временные технические проблемы на стороне Shopix.<br />• Недоста"
      + "точный остаток на счете.<br />• Недействительная или просроченная платежная"
      + " карта.<br />• Другое несоблюдение условий предоставления услуг ShopixNeo."
      + "<br /><br />Пожалуйста, попробуйте произвести платеж еще раз или свяжитесь "
      + "с нами через <a href=\"https ://www.shopix-cz.example/contact-form\">cont"
      + "act form</a>."
    ,
    "На жаль, здійснити платіж не вдалося. Причиною може бути:"
      + "<br /><br />• Тимчасові технічні проблеми на стороні Shopix.<br />"
      + "• Недостатній залишок на рахунку.<br />• Недійсна або простр"
      + "очена платіжна картка.<br />• Інше недотримання умов надання "
      + "послуг shopixneo.<br /><br />Будь ласка, спробуйте здійснити платіж ще р"
      + "аз або зв’яжіться з нами через<a href=\"https ://www"
      + ".shopix-cz.example/kontakt\">Контактний формуляр</a>."
  );

  /**
   * Short headline for a whole purchase that failed. paymentFailedNotice below carries the
   * narrower message about the payment step alone. All entries are plain text without markup.
   */
  public static final AllOptionsLabel purchaseFailedNotice = LabelFactory.fromTranslations(
    "Nákup se nezdařil",
    "Der Kauf ist fehlgeschlagen",
    "Purchase has failed",
    "L´achat n´a pas été pas réussi",
    "A vásárlás sikertelen volt",
    "Nákup sa nepodaril",
    "Покупка не удалась",
    "Покупка не вдалася"
  );

  /**
   * Headline for a failed payment. Its wording matches the opening sentence of the two longer
   * payment-failure bodies above, which go on to list the reasons and next steps.
   */
  public static final AllOptionsLabel paymentFailedNotice = LabelFactory.fromTranslations(
    "Platba se nezdařila",
    "Zahlung ist nicht erfolgt",
    "Payment failed",
    "Le paiement n´a pas été réussi",
    "A fizetés sikertelen volt",
    "Platba zlyhala",
    "Платеж не удался",
    "Платіж не вдався"
  );

  /**
   * Headline carrying the same message as the bold clause in creditCheckFailedNotice, whose body
   * adds the document list and the manual follow-up. The French entry is the only one ending with
   * a period.
   */
  public static final AllOptionsLabel creditworthinessUnavailableNotice = LabelFactory.fromTranslations(
    "Nelze vyhodnotit bonitu",
    "Die Bonität kann nicht geprüft werden",
    "Unable to evaluate creditworthiness",
    "La crédibilité ne peut pas être évaluée.",
    "Nem lehet kiértékelni a hitelképességet",
    "Nie je možné vyhodnotiť bonitu",
    "Невозможно оценить кредитоспособность",
    "Неможливо оцінити кредитоспроможність"
  );

  /**
   * Headline for an automatic approval run that could not finish. The German entry starts and ends
   * with a space, and the Hungarian entry starts with one. These spaces are part of the literal
   * values passed to fromTranslations. The English and French entries end with a period, the
   * others do not.
   */
  public static final AllOptionsLabel approvalProcessFailedNotice = LabelFactory.fromTranslations(
    "Nebylo možné dokončit automatický schvalovací proces",
    " Der automatische Genehmigungsprozess konnte nicht abgeschlossen werden ",
    "We were unable to complete the automatic approval process.",
    "Le processus automatique de vérification ne pouvait pas être effectué."
    ,
    " Nem sikerült befejezni az automatikus jóváhagyási folyamatot",
    "Nebolo možné dokončiť automatický schvaľovací proces",
    "Не удалось завершить процесс автоматического утверждения",
    "Не вдалося завершити процес автоматичного затвердження"
  );

  static {
    // Runs once during class initialization, after every field above has been assigned, since Java
    // runs static field initializers and static blocks in source order. It builds an
    // eight-language acknowledgment label in the same language order as the fields, and its result
    // is not assigned to any field.
    LabelFactory.fromTranslations(
      "Rozumím",
      "Verstehe",
      "Understood",
      "Je comprends",
      "Megértettem",
      "Rozumiem",
      "Понимаю",
      "Розумію"
    );
  }
}
