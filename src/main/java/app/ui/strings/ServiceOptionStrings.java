/*
 * Holds labels for optional delivery and installation services, all built in the static
 * initializer. Each label gets eight strings passed to LabelFactory.of in the same language order
 * as CommonStrings.
 */
package app.ui.strings;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

public abstract class ServiceOptionStrings {

	public static final AllOptionsLabel timeSelectionOption;

	public static final AllOptionsLabel inHomeDelivery;

	public static final AllOptionsLabel oldApplianceDisassembly;

	public static final AllOptionsLabel newApplianceInstallation;

	public static final AllOptionsLabel packagingRemoval;

	public static final AllOptionsLabel oldApplianceRemoval;

	public static final AllOptionsLabel installationRequest;

	public static final AllOptionsLabel notInterested;

	static {
		// This touches LocalizedText.Companion so that LocalizedText is initialized before the
		// labels below are created.
		LocalizedText.Companion.getClass();
		// The fourth, seventh and eighth arguments correspond to French, Russian and Ukrainian in
		// the CommonStrings order, and the other five are Czech, German, English, Hungarian and
		// Slovak.
		timeSelectionOption = LabelFactory.of("Možnost výběru času doručení", "Auswahl der Lieferzeit", "Flexible delivery time", "TO TRANSLATE FR", "Kiszállítási időpont kiválasztásának lehetősége", "Možnosť výberu času doručenia", "TO TRANSLATE RU", "TO TRANSLATE UK");
		inHomeDelivery = LabelFactory.of("Vynesení spotřebiče do bytu", "Transport des Geräts in die Wohnung", "In-home appliance delivery", "TO TRANSLATE FR", "Készülék kiszállítása a lakásba", "Vynesenie spotrebiča do bytu", "TO TRANSLATE RU", "TO TRANSLATE UK");
		oldApplianceDisassembly = LabelFactory.of("Demontáž starého spotřebiče", "Demontage des Altgeräts", "Old appliance disassembly", "TO TRANSLATE FR", "Régi készülék szétszerelése", "Demontáž starého spotrebiča", "TO TRANSLATE RU", "TO TRANSLATE UK");
		newApplianceInstallation = LabelFactory.of("Montáž nového spotřebiče", "Montage des neuen Geräts", "New appliance installation", "TO TRANSLATE FR", "Új készülék beszerelése", "Montáž nového spotrebiča", "TO TRANSLATE RU", "TO TRANSLATE UK");
		packagingRemoval = LabelFactory.of("Úklid obalového materiálu", "Entsorgung des Verpackungsmaterials", "Packaging removal", "TO TRANSLATE FR", "Csomaoglóanyag eltakarítása", "Upratanie obalového materiálu", "TO TRANSLATE RU", "TO TRANSLATE UK");
		oldApplianceRemoval = LabelFactory.of("Odvoz starého spotřebiče", "Abtransport des Altgeräts", "Old appliance removal", "TO TRANSLATE FR", "Régi készülék elszállítása", "Odvoz starého spotrebiča", "TO TRANSLATE RU", "TO TRANSLATE UK");
		// installationRequest and notInterested read as the two answers to one choice about
		// appliance installation, alongside the service names above.
		installationRequest = LabelFactory.of("Chci montáž spotřebiče", "Ich möchte ein Gerät zusammenbauen", "I want appliance installation", "TO TRANSLATE FR", "Szeretném, ha beszerelnék a készüléket", "Chcem montáž spotrebiča", "TO TRANSLATE RU", "TO TRANSLATE UK");
		notInterested = LabelFactory.of("Nemám zájem", "Ich bin nicht interessiert", "Not interested", "TO TRANSLATE FR", "Nem érdekel", "Nemám záujem", "TO TRANSLATE RU", "TO TRANSLATE UK");
	}
}
