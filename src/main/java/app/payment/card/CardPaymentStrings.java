/*
 * Holds the localized text for the card payment screens as static AllOptionsLabel constants, each
 * built once by LabelFactory.create when the class is first initialized. Every call passes eight
 * strings in the same language order: Czech, German, English, French, Hungarian, Slovak, Russian,
 * Ukrainian. A static block first touches LocalizedText. Then the field initializers and two
 * further create calls run top to bottom in the order written.
 */
package app.payment.card;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

/**
 * Abstract and holding only static members, so it is never instantiated. Callers read the
 * constants directly, and the first such read triggers the whole static initialization sequence.
 */
public abstract class CardPaymentStrings {

	// Loads LocalizedText before any label is built
	static {
		// Reading the static Companion field forces LocalizedText to be initialized. Java runs
		// static blocks and static field initializers in textual order, so this block must stay
		// above the first LabelFactory.create call to keep that ordering.
		LocalizedText.Companion.getClass();
	}

	/**
	 * First label built. A new label must pass exactly eight strings in the order every call here
	 * uses, or each later string would sit in another language's position.
	 */
	public static final AllOptionsLabel invalidCardNumber = LabelFactory.create(
		"Neplatné číslo karty",
		"Ungültige Kartennummer",
		"Invalid card number",
		"Numéro de carte non valide",
		"Érvénytelen kártyaszám",
		"Neplatné číslo karty",
		"Недействительный номер карты",
		"Недійсний номер картки"
	);

	public static final AllOptionsLabel addCard = LabelFactory.create(
		"Přidat kartu",
		"Karte hinzufügen",
		"Add card",
		"Ajouter la carte",
		"Kártya hozzáadása",
		"Pridať kartu",
		"Добавить карту",
		"Додати картку"
	);

	/**
	 * Input hint for the expiry date. Every translation keeps the two letters, slash, two letters
	 * shape of MM/YY and only the letters change. The Russian and Ukrainian entries are identical.
	 */
	public static final AllOptionsLabel expiryDateFormat = LabelFactory.create(
		"MM/RR",
		"MM/JJ",
		"MM/YY",
		"MM/AA",
		"HH/ÉÉ",
		"MM/RR",
		"MM/РР",
		"MM/РР"
	);

	public static final AllOptionsLabel cardNumber = LabelFactory.create(
		"Číslo karty",
		"Kartennummer",
		"Card number",
		"Numéro de carte",
		"Kártyaszám",
		"Číslo karty",
		"Номер карты",
		"Номер картки"
	);

	/**
	 * The same text is given in all eight positions, since create takes one string per language
	 * even when none of them differs.
	 */
	public static final AllOptionsLabel cvcLabel = LabelFactory.create(
		"CVC/CVV",
		"CVC/CVV",
		"CVC/CVV",
		"CVC/CVV",
		"CVC/CVV",
		"CVC/CVV",
		"CVC/CVV",
		"CVC/CVV"
	);

	public static final AllOptionsLabel enterCardManually = LabelFactory.create(
		"Zadat údaje o kartě ručně",
		"Kartendetails manuell eingeben",
		"Put in card details manually",
		"Insérer les données de la carte manuellement",
		"Kártyaadatok megadása",
		"Zadať údaje o karte ručne",
		"Введите данные карты вручную",
		"Введіть дані картки вручну"
	);

	static {
		// This create call sits in a static block and its result is not stored in a field. It runs
		// at this point of initialization, after enterCardManually and before tapCardForNfc.
		LabelFactory.create(
			"Umístěte kartu do rámečku, údaje načteme automaticky.",
			"Platzieren Sie die Karte in den Rahmen, wir werden die Daten automatisch aufnehmen.",
			"Place your card in the frame, we retrieve the data automatically",
			"Veuillez poser la carte dans le cadre, nous allons l´enregistrer automatiquement.",
			"Helyezd a kártyát a keretbe, az adatokat automatikusan beolvassuk.",
			"Umiestnite kartu do rámčeka, údaje načítame automaticky.",
			"Поместите карту в рамку, данные будут загружены автоматически.",
			"Помістіть карту в рамку, дані будуть завантажені автоматично."
		);
	}

	public static final AllOptionsLabel tapCardForNfc = LabelFactory.create(
		"Přiložte kartu k zadní straně telefonu, údaje načteme automaticky pomocí NFC.",
		"Halten Sie die Karte auf die Rückseite des Telefons, wir laden die Daten automatisch mit NFC.",
		"Place the card to the back side of your phone, we retrieve the data automatically using NFC.",
		"Veuillez mettre la carte près de votre téléphone, nous l´enregistrerons automatiquement en utilisant NFC.",
		"Tartsd a kártyát a telefon mögé, az adatokat NFC segítségével beolvassuk.",
		"Priložte kartu k zadnej strane telefónu, údaje načítame automaticky pomocou NFC.",
		"Прикрепите карту к задней панели телефона, и мы автоматически скачим данные с помощью NFC.",
		"Прикріпіть карту до задньої панелі телефону, і ми автоматично завантажимо дані за допомогою NFC."
	);

	public static final AllOptionsLabel addDataNextStep = LabelFactory.create(
		"Údaje přidáte v dalším kroku",
		"Die Angaben geben Sie im nächsten Schritt ein",
		"Add the data in the next step",
		"Les données peuvent être ajoutées dans le prochain pas",
		"A következő lépésben add meg az adataidat",
		"Údaje pridáte v dalšom kroku",
		"Добавьте данные в следующем шаге",
		"Додайте дані в наступному кроці"
	);

	public static final AllOptionsLabel cardNotSupported = LabelFactory.create(
		"Karta není podporována",
		"Die Karte wird nicht unterstützt",
		"The card is not supported",
		"La carte n´est pas supportée",
		"A kártya nem támogatott",
		"Karta nie je podporovaná",
		"Карта не поддерживается",
		"Картка не підтримується"
	);

	public static final AllOptionsLabel placeCardAgain = LabelFactory.create(
		"Přiložte kartu znovu",
		"Legen Sie die Karte erneut an",
		"Place the card again",
		"Remettez la carte",
		"Helyezd vissza a kártyát",
		"Priložte kartu znova",
		"Снова приложите карту",
		"Знову прикладіть картку"
	);

	public static final AllOptionsLabel checkEnteredData = LabelFactory.create(
		"Zkontrolujte zadané údaje",
		"Kontrollieren Sie die eingegebenen Angaben",
		"Check entered data",
		"Veuillez vérifier les données indiquées",
		"Ellenőrizd a megadott adatokat",
		"Skontrolujte zadané údaje",
		"Проверьте введенные данные",
		"Перевірте введені дані"
	);

	/**
	 * Each translation here is a multi-sentence paragraph rather than a short caption, so it needs
	 * a text area that wraps, not a single-line field.
	 */
	public static final AllOptionsLabel paymentDataOnGateway = LabelFactory.create(
		"Platební údaje jsou uloženy na straně platební brány. Shopco.example nemá tyto údaje uloženy a nemá k nim přístup. Platba je vždy provedena přes platební bránu vaší banky.",
		"Zahlungsinformationen werden auf der Zahlungsgateway-Seite gespeichert. Shopco.example hat diese Daten nicht gespeichert und hat keinen Zugriff darauf. Die Zahlung erfolgt immer über das Zahlungsportal Ihrer Bank.",
		"Payment details are saved on the pay gate side. Shopco.example does not have these details saved nor has an access to them. The payment always goes via the pay gate of your bank.",
		"Les données de paiement sont indiquées sur la face de la carte. Shopco-fr.example ne les a pas enregistrées et n´a pas d´accès à ces informations. Le paiement est toujours effectué via passerelle de paiement de votre banque.",
		"A bankkártya adatok a fizetési kapu oldalán kerülnek mentésre. A kártya mentéséhez 12 forinttal terheljük meg számládat, és hozzáadjuk az Shopco kreditjéhez.",
		"Platobné údaje sú uložené na strane platobnej brány. Shopco.example nemá tieto údaje uložené a nemá k nim prístup. Platba je vždy prevedená cez platobnú bránu vašej banky.",
		"Платежные данные сохраняются на стороне платежного шлюза. Shopco.example не сохраняет эти данные и не имеет к ним доступа. Оплата всегда производится через платежный шлюз вашего банка.",
		"Платіжні дані зберігаються на стороні платіжного шлюзу. Shopco.example не зберігає ці дані і не має до них доступу. Оплата завжди здійснюється через платіжний шлюз вашого банку."
	);

	public static final AllOptionsLabel dataSecure = LabelFactory.create(
		"Údaje jsou v bezpečí",
		"Angaben sind sicher",
		"Data are safe",
		"Les données de paiement sont en sécurité",
		"Az adataid biztonságban vannak",
		"Údaje sú v bezpečí",
		"Данные в безопасности",
		"Дані в безпеці"
	);

	static {
		// Like the block above, this calls create between dataSecure and creditCards and keeps no
		// reference to the returned label.
		LabelFactory.create(
			"Vyberte platební kartu",
			"Karte wählen",
			"Choose card",
			"Veuillez choisir la carte bancaire",
			"Kártya kiválasztása",
			"Vyberte platobnú kartu",
			"Выберите кредитную карту",
			"Виберіть кредитну картку"
		);
	}

	public static final AllOptionsLabel creditCards = LabelFactory.create(
		"Platební karty",
		"Kreditkarten",
		"Credit cards",
		"Les cartes bancaires",
		"Bankkártyák",
		"Platobné karty",
		"Кредитные карты",
		"Кредитні картки"
	);

	public static final AllOptionsLabel waitingForPayment = LabelFactory.create(
		"Čekáme na platbu",
		"Wir warten auf die Zahlung",
		"We are waiting for payment",
		"Nous attendons le paiement",
		"Fizetésre várunk",
		"Čakáme na platbu",
		"Ждем оплаты",
		"Чекаємо оплати"
	);

	public static final AllOptionsLabel validUntil = LabelFactory.create(
		"Platnost do",
		"Gültig bis",
		"Valid until",
		"Validité jusqu´au",
		"Érvényes",
		"Platnosť do",
		"Действует в",
		"Діє до"
	);

	/**
	 * continueButton and continueLabel share their first six strings but differ in Russian and
	 * Ukrainian. They are not interchangeable, and merging them would change the text in those two
	 * languages.
	 */
	public static final AllOptionsLabel continueButton = LabelFactory.create(
		"Pokračovat",
		"Fortsetzen",
		"Continue",
		"Continuer",
		"Folytatás",
		"Pokračovať",
		"Продолжить",
		"Продовжити"
	);

	/**
	 * The trailing asterisk is part of each translation, so it appears wherever this label is
	 * rendered, with no separate marker needed.
	 */
	public static final AllOptionsLabel validationCodeRequired = LabelFactory.create(
		"Validační kód: *",
		"Bestätigungscode: *",
		"Validation code: *",
		"Code de validation: *",
		"Érvényesítési kód: *",
		"Validačný kód: *",
		"Код подтверждения: *",
		"Код підтвердження: *"
	);

	public static final AllOptionsLabel securePayment = LabelFactory.create(
		"Bezpečná platba",
		"Sichere Zahlung",
		"Safe Payment",
		"Le paiement sécurisé",
		"Biztonságos fizetés",
		"Bezpečná platba",
		"Безопасный платеж",
		"Безпечний платіж"
	);

	/**
	 * The Russian and Ukrainian strings use a different verb form from continueButton, so edits to
	 * one of these two labels do not carry over to the other.
	 */
	public static final AllOptionsLabel continueLabel = LabelFactory.create(
		"Pokračovat",
		"Fortsetzen",
		"Continue",
		"Continuer",
		"Folytatás",
		"Pokračovať",
		"Продолжать",
		"Продовжувати"
	);

	public static final AllOptionsLabel cancelButton = LabelFactory.create(
		"Zrušit",
		"Stornieren",
		"Cancel",
		"Annuler",
		"Mégse",
		"Zrušiť",
		"Отменить",
		"Скасувати"
	);

}
