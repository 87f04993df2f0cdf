/*
 * Builds the texts shown on the scanner screens as AllOptionsLabel objects, each made from eight
 * translations passed to LabelFactory.create in one fixed order: Czech, German, English, French,
 * Hungarian, Slovak, Russian, Ukrainian. All the work happens once, during class initialization,
 * when Java runs the static blocks and static field initializers top to bottom in the order
 * written. The first block touches LocalizedText before any create call, so every label here is
 * built after that class is initialized, whether it is made in a block or in a field. Thirteen
 * labels are kept in public static final fields, and six of them also have getters that return the
 * same objects.
 */
package app.scanner;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

/**
 * Holds only static members, and being abstract it cannot be created with new, so it serves as a
 * namespace for the labels.
 */
public abstract class ScanStrings {

	static {
		// Makes sure LocalizedText is loaded before any label is built
		LocalizedText.Companion.getClass();

		// Every create call in this class takes its translations by position, so swapping two
		// arguments would show a text in the wrong language without any error; in each call the
		// English text is the third argument.
		LabelFactory.create(
			"Potvrdit",
			"Bestätigen",
			"Confirm",
			"Confirmer",
			"Megerősítés",
			"Potvrdiť",
			"Подтвердить",
			"Підтвердити"
		);

		// This label, for a code taken from a scanned barcode, is made during initialization just
		// before the manual-entry text that follows.
		LabelFactory.create(
			"Kód z čárového kódu",
			"Code aus dem Barcode",
			"Code from the barcode",
			"Code du code-barres",
			"Vonalkód",
			"Kód z čiarového kódu",
			"Код из штрих-кода",
			"Код з штрих-коду"
		);

		// This block creates the manual-entry heading here, ahead of the instruction text that
		// describes the fifteen-character code.
		LabelFactory.create(
			"Ruční zadání kódu",
			"Manuelle Eingabe des Codes",
			"Manual code entry",
			"Saisie manuelle du code",
			"Manuális kódbevitel",
			"Ručné zadávanie kódu",
			"Ввод кода вручную",
			"Введення коду вручну"
		);

		// These texts embed strong tags, so the label holds inline HTML rather than plain text,
		// and each language states the same fifteen-character length and case sensitivity.
		LabelFactory.create(
			"Pokračujte zadáním patnáctimístného kódu. Dejte pozor na <strong>malá</strong> a <strong>velká písmena.</strong>",
			"Fahren Sie fort mit der Eingabe des 15-stelligen Codes. Achten Sie dabei auf <strong>Klein- und Großbuchstaben.</strong>",
			"Continue by entering a fifteen-character code. Pay attention to <strong>lowercase</strong> and <strong>uppercase letters.</strong>",
			"Continuez en saisissant le code à 15 chiffres. Faites attention aux <strong>majuscules et minuscules.</strong>",
			"Folytasd a tizenöt karakteres kód beírásával. Figyelj a <strong>kis- és nagybetűkre.</strong>",
			"Pokračujte zadaním pätnásťmiestneho kódu. Dajte pozor na <strong>malé</strong> a <strong>veľké písmená.</strong>",
			"Продолжите, введя 15-значный код. Обратите внимание на <strong>заглавные и строчные буквы.</strong>",
			"Продовжуйте, введіть 15-значний код. Зверніть увагу на <strong>великі і малі літери.</strong>"
		);

		LabelFactory.create(
			"Ruční zadání kódu",
			"Manuelle Eingabe des Codes",
			"Manual code entry",
			"Saisie manuelle du code",
			"Manuális kódbevitel",
			"Ručné zadanie kódu",
			"Ввод кода вручную",
			"Введення коду вручну"
		);
	}

	/**
	 * Field initializers run after the first static block and before the next one, because Java
	 * executes static initializers in source order, so when notFound is assigned the labels built
	 * in the block above already exist.
	 */
	public static final AllOptionsLabel notFound = LabelFactory.create("Položka nenalezena", "Nicht gefunden", "No item found", "L´article n´a pas été trouvé.",  "Nem található a tétel", "Položka nenájdená", "Товар не найден", "Товар не знайдено");
	public static final AllOptionsLabel scanPrompt = LabelFactory.create("Co skenovat?","Was einscannen?", "What to scan?", "Quoi scanner?", "Mit kell szkennelni?", "Čo naskenovať?", "Что сканировать?","Що сканувати?");
	public static final AllOptionsLabel productBarcodes = LabelFactory.create("Čárové kódy zboží","Produkt-Barcodes", "Product barcodes", "Codes-barres des produits", "Áru vonalkódja", "Čiarové kódy tovaru", "Штрих-коды товаров", "Штрих-коди товарів");
	public static final AllOptionsLabel productBarcodeHint = LabelFactory.create("Naskenujte čárový kód zboží na krabici a najděte ho rychle na našem eshopu.", "Scannen Sie den Barcode der Ware auf der Schachtel und finden Sie sie schnell in unserem Online-Shop.", "Scan the barcode on the box to find the product online quickly.", "Scannez le code-barres sur la boîte du produit et trovez le rapidement sur notre e-shop.", "Olvasd be az áru vonalkódját a dobozról, így gyorsabban megtalálhatod webáruházunkban.", "Naskenujte čiarový kód tovaru na krabici a nájdite ho rýchlo na našom e-shope.", "Отсканируйте штрих-код товара на коробке и быстро найдите его в нашем интернет-магазине.", "Відскануйте штрих-код товару на коробці і швидко знайдіть його в нашому інтернет-магазині.");
	/**
	 * This section title is explained by qrPageHint on the next line; promoQrCodes and qrPageHint
	 * are used as a title and hint pair, like productBarcodes and productBarcodeHint.
	 */
	public static final AllOptionsLabel promoQrCodes = LabelFactory.create("QR kódy promo akcí", "Promo QR-Codes", "Promotional QR codes", "Les codes QR des promotions", "Akciók QR-kódjai", "QR kódy promo akcií","QR-коды акций","QR-коди акцій");
	public static final AllOptionsLabel qrPageHint = LabelFactory.create("Naskenujte QR kód a zobrazte si stránku, ke které patří.", "Scannen Sie den QR-Code und zeigen Sie die Seite an, zu der er gehört.", "Scan the QR code to view the corresponding page.", "Scannez le code QR et voyez la site sur laquelle il appartient.", "Olvasd be a QR-kódot és tekintsd meg az oldalt, amelyhez tartozik.", "Naskenujte QR kód a zobrazte si stránku, ku ktorej patrí.", "Отсканируйте QR-код и просмотрите страницу, к которой он принадлежит.","Відскануйте QR-код і перегляньте сторінку, до якої він належить.");
	public static final AllOptionsLabel alzaboxPickup = LabelFactory.create("Vyzvednutí nákupu z Lockerixu", "Abholen des Einkauft aus der Lockerix", "Collecting your order from Lockerix ", "Retrait de la commande d´Lockerix", "A megrendelés felvétele az Lockerixból", "Vyzdvihnutie nákupu z Lockerixu", "Получение покупки в Lockerix", "Отримання покупки в Lockerix");
	public static final AllOptionsLabel alzaboxPickupHint = LabelFactory.create("Naskenujte QR kód na displeji Lockerixu a vyzvedněte si z něj nákup bezdotykově.", "Scannen Sie den QR-Code von dem Lockerix-Display und holen Sie Ihren Einkauf ohne Kontakt ab.", "Scan the QR code on the Lockerix display and collect your purchase in a contactless way.", "Scannez le code QR sur l´écran d´Lockerix et récupérez votre commande sans toucher.", "Olvasd be az QR-kódot az Lockerix kijelzőjén, és érintésmentesen vedd át a csomagot.", "Naskenujte QR kód na displeji Lockerixu a bezdotykovo si z neho vyzdvihnite nákup.", "Отсканируйте QR-код на дисплее lockerix и бесконтактно заберите из него свою покупку.", "Відскануйте QR-код на дисплеї lockerix і безконтактно заберіть з нього свою покупку.");

	static {
		// This block runs between the assignment of alzaboxPickupHint and cameraError, so its five
		// labels are created at that point in the initialization sequence.
		LabelFactory.create("Skenujte kódy", "Scan-Barcodes", "Scan bar/QR codes", "Scannez les codes", "Vonalkódok szkennelése", "Skenujte kódy", "Сканируйте коды", "Скануйте коди");
		LabelFactory.create("Skenuj", "Scannen Sie", "Scan", "Scanner", "Szkennelés", "Skenuj", "Сканируй", "Скануй");
		LabelFactory.create("Otevřete si Lockerix bez dotyku. Stačí naskenovat QR kód na jeho displeji.", "Öffnen Sie die Lockerix, ohne sie zu berühren. Scannen Sie einfach den QR-Code von dem Display.", "Open Lockerix without touching. Simply scan the QR code on its display.", "Ouvrez votre Lockerix sans le toucher. Il ne suffit que scanner le code QR sur l´écran.", "Nyisd ki az Lockerixot érintésmentesen. Egyszerűen olvasd be a QR-kódot az Lockerix kijelzőjén.", "Otvorte si Lockerix bez dotyku. Stačí naskenovať QR kód na jeho displeji.", "Откройте Lockerix, не прикасаясь к нему. Просто отсканируйте QR-код на его дисплее.", "Відкрийте Lockerix, не торкаючись до нього. Просто відскануйте QR-код на його дисплеї.");
		LabelFactory.create("Přihlášení", "Einloggen", "Log In", "Se connecter", "Bejelentkezés", "Prihlásenie", "Войти", "Увійти");
		LabelFactory.create("Opravdu se chcete přihlásit pomocí QR kódu?", "Möchten Sie sich wirklich mit einem QR-Code anmelden?", "Do you really want to sign in using a QR code?", "Voulez-vous vraiment vous connecter en utilisant un code QR ?", "Valóban szeretnél QR kód segítségével bejelentkezni?", "Naozaj sa chcete prihlásiť pomocou QR kódu?", "Вы уверены, что хотите войти с помощью QR-кода?", "Ви впевнені, що хочете увійти за допомогою QR-коду?");
	}

	/**
	 * cameraError is the only field assigned between the second and third static blocks, and its
	 * single instance is shared by every caller.
	 */
	public static final AllOptionsLabel cameraError = LabelFactory.create("Chyba při spouštění fotoaparátu. Zkuste restartovat zařízení.", "Ein Fehler ist beim Einschalten der Kamera aufgetaucht. Versuchen Sie das Gerät neu zu starten", "An error occurred when launching the Camera. Try rebooting the device.", "Erreur de lancement de la caméra. Veuillez relancer l´appareil.", "Hiba lépett fel a kamera indítása közben, próbáld újraindítani a készüléket.", "Chyba pri spustení fotoaparátu. Skúste reštartovať zariadenie.", "Ошибка запуска камеры. Попытайтесь перезагрузить устройство.", "Помилка запуску камери. Спробуйте перезавантажити пристрій.");

	static {
		// Created after cameraError and before the permission labels, following the same
		// source-order initialization as the other blocks.
		LabelFactory.create("Detekce QR a čárových kódů bohužel není k dispozici.", "QR und Strichcode-Leser stehen leider nicht zur Verfügung.", "Detection of QR and barcodes is not available.", "Malheureusement la détection des codes-barres et QR n´est pas disponible.", "QR- és vonalkódok felismerése sajnos nem lehetséges.", "Detekcia QR a čiarových kódov bohužiaľ nie je k dispozícii.", "К сожалению, функция обнаружения QR и штрихкода недоступна.", "На жаль, функція виявлення QR та штрих-коду недоступна.");
	}

	/**
	 * These three labels make up the camera-permission prompt: a title, the reason camera access
	 * is needed, and an action text that leads to the device settings.
	 */
	public static final AllOptionsLabel cameraPermission = LabelFactory.create("Povolení k fotoaparátu", "Kamera-Berechtigung", "Camera permission", "Autorisation de l'appareil photo", "Kamera engedély", "Povolenie kamery", "Разрешение на камеру", "Дозвіл на камеру");
	public static final AllOptionsLabel cameraPermissionHint = LabelFactory.create("Pro načítání kódů je nutné povolit přístup k fotoaparátu.", "Zum Scannen von Codes ist der Zugriff auf die Kamera erforderlich." ,"Access to the camera is required to scan codes.", "L'accès à l'appareil photo est nécessaire pour scanner les codes.","A kódok beolvasásához szükséges a kamera hozzáférésének engedélyezése.", "Na načítanie kódov je potrebné povoliť prístup k fotoaparátu.", "Для сканирования кодов требуется доступ к камере.", "Для сканування кодів потрібен доступ до камери.");
	public static final AllOptionsLabel goToSettings = LabelFactory.create("Jít do nastavení", "Zu den Einstellungen gehen", "Go to settings", "Aller aux paramètres", "Menj a beállításokhoz", "Ísť do nastavení", "Перейти к настройкам", "Перейти до налаштувань");
	/**
	 * wrongQrCode is the last label built, so assigning it finishes the class initialization that
	 * the first access to this class started.
	 */
	public static final AllOptionsLabel wrongQrCode = LabelFactory.create("Naskenujte správný QR kód", "Scannen Sie den richtigen QR-Code","Scan the correct QR code", "TO TRANSLATE FR", "Olvasd be a helyes QR kódot", "Naskenujte správny QR kód", "TO TRANSLATE RU", "TO TRANSLATE UK");

	/**
	 * The getters return the same instances as the public fields, so callers may use either form,
	 * and the first call to any getter triggers the whole static initialization sequence if it has
	 * not run yet.
	 */
	public static AllOptionsLabel getAlzaboxPickupHint() {
		return alzaboxPickupHint;
	}

	public static AllOptionsLabel getProductBarcodeHint() {
		return productBarcodeHint;
	}

	public static AllOptionsLabel getQrPageHint() {
		return qrPageHint;
	}

	/**
	 * This getter and getAlzaboxPickupHint form a title and hint pair: this one returns the
	 * heading for collecting an order from a locker, and the other returns the scanning
	 * instructions.
	 */
	public static AllOptionsLabel getAlzaboxPickup() {
		return alzaboxPickup;
	}

	/**
	 * getProductBarcodes and getPromoQrCodes return section titles whose explanations come from
	 * getProductBarcodeHint and getQrPageHint.
	 */
	public static AllOptionsLabel getProductBarcodes() {
		return productBarcodes;
	}

	public static AllOptionsLabel getPromoQrCodes() {
		return promoQrCodes;
	}

}
