/*
 * Maps numeric product type codes to enum entries and groups them. The helper methods test one
 * code each or check membership in the electronic content set, and lookup by code falls back to
 * Commodity.
 */
package cz.pridador.base.api.catalog.api.model.data

import kotlinx.serialization.Serializable

@Serializable
enum class ProductType(val type: Int) {
    Commodity(0),
    ElectronicLicense(1),
    BackGuarantee(2),
    ElectronicCheck(3),
    ElectronicBook(4),
    ElectronicLicenseMicrosoft(5),
    GiftCheck(6),
    AudioBook(7),
    AudioBookTrack(8),
    MusicAlbum(9),
    MusicTrack(10),
    ElectronicLicenseMicroMedia(11),
    Video(12),
    ElectronicLicenseEmail(13),
    VendorProduct(14),
    Magazine(15),
    MagazineIssue(16),
    MagazineSubscription(17),
    MagazineAttachment(18),
    MultilicenceMicrosoft(19),
    ElectronicLicenseSubscriptionMicrosoft(20),
    PartnerVoucher(21),
    Medicament(22);

    fun isAudiobook(): Boolean {
        return type == AudioBook.type
    }

    fun isAudiobookOrAudioTrack(): Boolean {
        return isAudiobook() || isAudiobookTrack()
    }

    fun isAudiobookTrack(): Boolean {
        return type == AudioBookTrack.type
    }

    fun isBook(): Boolean {
        return type == ElectronicBook.type
    }

    fun isElectronicContent(): Boolean {
        return ELECTRONIC_CONTENT_TYPES.contains(type)
    }

    companion object {
        /**
         * Codes that count as electronic content. Commodity, BackGuarantee, VendorProduct,
         * MagazineSubscription, MultilicenceMicrosoft, ElectronicLicenseSubscriptionMicrosoft,
         * PartnerVoucher and Medicament are left out, so MagazineIssue is electronic but
         * MagazineSubscription is not.
         */
        private val ELECTRONIC_CONTENT_TYPES = intArrayOf(
            ElectronicLicense.type,
            ElectronicCheck.type,
            ElectronicBook.type,
            ElectronicLicenseMicrosoft.type,
            GiftCheck.type,
            AudioBook.type,
            AudioBookTrack.type,
            MusicAlbum.type,
            MusicTrack.type,
            ElectronicLicenseMicroMedia.type,
            Video.type,
            ElectronicLicenseEmail.type,
            Magazine.type,
            MagazineIssue.type,
            MagazineAttachment.type
        )

        /**
         * Searches the entries in order for a matching code. A code with no entry, such as 99 or
         * -1, returns Commodity instead of failing.
         */
        fun fromResponseValue(value: Int): ProductType {
            return entries.firstOrNull {
                it.type == value
            } ?: Commodity
        }
    }
}
