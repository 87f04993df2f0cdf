/*
 * Holds the app's localized cart and login texts as public static AllOptionsLabel constants, each
 * built once when the class loads by passing LabelFactory.create eight strings. Where the code
 * labels them, the strings come in the same order: Czech, German, English, French, Hungarian,
 * Slovak, Russian, Ukrainian. The unlabeled cart message follows that same order. A new language
 * or label must keep this order in every call, because each slot is told apart only by its
 * position. The class is abstract and has only static fields, so callers read the labels through
 * the class name.
 */
package app.cart.text;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;

/**
 * Values of texts
 */
public abstract class CartStrings {

	/**
	 * Tells the user the cart is locked because an online payment is unfinished, and asks whether
	 * to unlock it, which gives up that payment. Line breaks differ by language: Czech, German,
	 * Slovak, Russian and Ukrainian put "\n\n" between paragraphs, English ends with two spaces
	 * before the question, French uses single spaces, and Hungarian has one "\n" after the first
	 * sentence.
	 */
	public static final AllOptionsLabel cartLockedMessage = LabelFactory.create(

			"Máte uzamčený košík."
					+ "\n\n"
					+ "Zřejmě není dokončená některá z on-line plateb. "
					+ "Můžete košík odemknout, ale potom tuto platbu nebude možné dokončit."
					+ "\n\n"
					+ "Přejete si košík odemknout? ",

			"Sie haben Ihren Warenkorb gesperrt."
					+ "\n\n"
					+ "Die Online-Zahlung wurde nicht durchgeführt. "
					+ " Sie können den Warenkorb entsperren, aber die Zahlung wird dann abgebrochen."
					+ "\n\n"
					+ "Möchten Sie den Warenkorb entsperren?",

			"Cart is locked."
					+ "\n\n"
					+ "One of your online payments is incomplete. "
					+ "You can unlock the cart, but after that you will be unable to complete this payment."
					+ "  "
					+ "Do you wish to unlock the cart?",

			"Votre panier est fermé. Probablement vous n´avez pas terminé un des paiements éléctroniques."
					+" " +
					"Vous pouvez ouvrir le panier, mais la transaction sera annulée."
					+" " +
					"Voulez-vous d´ouvrir le panier?",

			"A kosár le van zárva. \nAz egyik online fizetésed nem teljes. "
					+ "Feloldhatod a kocsit, de ezt követően nem tudod majd befejezni ezt a kifizetést. "
					+ "Szeretnéd kinyitni a kosarat?",

			"Máte uzamknutý košík."
					+ "\n\n"
					+ "Zrejme nie je dokončená niektorá z on-line platieb. "
					+ "Môžete košík odomknúť, ale potom túto platbu nebude možné dokončiť."
					+ "\n\n"
					+ "Prajete si košík odomknúť? ",

			"Ваша корзина заблокирована."
					+ "\n\n"
					+ "Очевидно, некоторые онлайн-платежи не завершены. "
					+ "Вы можете разблокировать корзину, но завершить этот платеж невозможно."
					+ "\n\n"
					+ "Хотите разблокировать корзину? ",
					
			 "Ваш кошик заблокований."
						+ "\n\n"
						+ "Очевидно, деякі онлайн-платежі не завершені. "
						+ "Ви можете розблокувати кошик, але тоді завершити цей платіж буде неможливо."
						+ "\n\n"
						+ "Бажаєте розблокувати кошик? "	);


	/**
	 * Short heading for warning dialogs.
	 */
	public static final AllOptionsLabel warningTitle = LabelFactory.create(

			// CZ
			"Upozornění",

			// DE
			"Ankündigung",

			// EN
			"Warning",
			
			//FR
			"Avertissement",

			//HU
			"Figyelmeztetés",

			// SK
			"Upozornenie",

			// RU
			"Предупреждение",

			// UA
			"Попередження");


	/**
	 * Label for a button that moves on to the next step.
	 */
	public static final AllOptionsLabel continueButton = LabelFactory.create(

			// CZ
			"Pokračovat",

			// DE
			"Fortsetzen",

			// EN
			"Continue",
			
			//FR
			"Continuer",
			
			// HU
			"Folytatás",

			// SK
			"Pokračovať",

			// RU
			"Продолжать",

			// UA
			"Продовжувати");


	/**
	 * Label for the button that starts a login.
	 */
	public static final AllOptionsLabel logInButton = LabelFactory.create(

			// CZ
			"Přihlásit",

			// DE
			"Einloggen",

			// EN
			"Log In",
			
			//FR
			"Se connecter",
			
			// HU
			"Bejelentkezés",

			// SK
			"Prihlásiť",

			// RU
			"Вход",

			// UA
			"Увійти");


	/**
	 * Affirmative answer, the counterpart of noButton.
	 */
	public static final AllOptionsLabel yesButton = LabelFactory.create(

			// CZ
			"Ano",

			// DE
			"Ja",

			// EN
			"Yes",
			
			//FR
			"Oui",
			
			// HU
			"Igen",

			// SK
			"Áno",

			// RU
			"Да",

			// UA
			"Так");


	/**
	 * Negative answer, the counterpart of yesButton.
	 */
	public static final AllOptionsLabel noButton = LabelFactory.create(

			// CZ
			"Ne",

			// DE
			"Nein",

			// EN
			"No",
			
			// FR
			"Non",

			// HU
			"Nem",

			// SK
			"Nie",

			// RU
			"Нет",

			// UA
			"Ні");


	/**
	 * Label for the button that submits entered data.
	 */
	public static final AllOptionsLabel sendButton = LabelFactory.create(

			// CZ
			"Odeslat",

			// DE
			"Senden",

			// EN
			"Send",

			// FR
			"Envoyer",

			// HU
			"Elküld",

			// SK
			"Odoslať",

			// RU
			"Отправить",

			// UA
			"Надіслати");


	/**
	 * German and English name a validation code, while Czech and Slovak only say "code" and ask
	 * for it to be sent again.
	 */
	public static final AllOptionsLabel resendCodeButton = LabelFactory.create(

			// CZ
			"Zaslat kód znovu",

			// DE
			"Validierungscode nochmal zusenden",

			// EN
			"Resend validation code",
			
			//FR
			"Envoyer le code de nouveau",
			
			// HU
			"Érvényesítési kód újraküldése",

			// SK
			"Zaslať kód znovu",

			// RU
			"Отправить код повторно",

			// UA
			"Надіслати код повторно");


	/**
	 * Label for a button that abandons the current action.
	 */
	public static final AllOptionsLabel cancelButton = LabelFactory.create(

			// CZ
			"Zrušit",

			// DE
			"Stornieren",

			// EN
			"Cancel",
			
			// FR
			"Annuler",

			// HU
			"Sztornó",

			// SK
			"Zrušiť",

			// RU
			"Отменить",

			// UA
			"Скасувати");


	/**
	 * Confirms that a code was sent to the user's device, matching resendCodeButton.
	 */
	public static final AllOptionsLabel codeSentMessage = LabelFactory.create(

			// CZ
			"Kód byl odeslán na vaše zařízení",

			// DE
			"Der Code wurde an Ihr Gerät gesendet",

			// EN
			"Code has been sent to your device",

			// FR
			"Le code a été envoyé sur votre appareil",

			// HU
			"A kódot továbbítottuk a készülékedre",

			// SK
			"Kód bol odoslaný na vaše zariadenie",

			// RU
			"Код отправлен на устройство",

			// UA
			"Код надіслано на ваш пристрій");


	/**
	 * Reports that the entered code was rejected. The English text is shorter than the others,
	 * which say the code was filled in wrongly.
	 */
	public static final AllOptionsLabel invalidCodeMessage = LabelFactory.create(

			// CZ
			"Zadaný kód je chybně vyplněný",

			// DE
			"Der eingegebene Code ist falsch",

			// EN
			"Code invalid",

			// FR
			"Le code est mal rempli",

			// HU
			"Érvénytelen kód",

			// SK
			"Zadaný kód je chybne vyplnený",

			// RU
			"Введенный код заполнен неправильно",

			// UA
			"Введений код заповнено неправильно");


	/**
	 * Tells the user the login has expired and asks them, for security reasons, to log in again.
	 */
	public static final AllOptionsLabel loginExpiredMessage = LabelFactory.create(

			// CZ
			"Platnost vašeho přihlášení vypršela. Z bezpečnostních důvodů se přihlašte znovu.",

			// DE
			"Ihre Anmeldung ist abgelaufen. Aus Gründen der Sicherheit, loggen Sie sich bitte noch einmal ein.",

			// EN
			"Your login has expired. For security reasons, please log in again.",

			// FR
			"Votre session a expirée. Pour des raisons de sécurité veuillez vous s´inscrire de nouveau.",

			// HU
			"Bejelentkezésed érvényessége lejárt. Biztonsági okokból, kérlek jelentkezz be ismét.",

			// SK
			"Platnosť vášho prihlásenia vypršala. Z bezpečnostných dôvodov sa prihláste znova.",

			// RU
			"Срок действия вашего входа истек. Из соображений безопасности войдите снова.",

			// UA
			"Термін дії вашого входу закінчився. З міркувань безпеки увійдіть ще раз.");


	/**
	 * Label for a button that dismisses a dialog or screen.
	 */
	public static final AllOptionsLabel closeButton = LabelFactory.create(

			// CZ
			"Zavřít",

			// DE
			"Schließen",

			// EN
			"Close",

			// FR
			"Fermer",

			// HU
			"Bezárás",

			// SK
			"Zavrieť",

			// RU
			"Закрыть",

			// UA
			"Закрити");
}
