/*
 * Defines the string keys for home menu entries as constants in the companion of a
 * runtime-retained annotation, and adds an extension that checks whether a key belongs to a fixed
 * subset of those entries. The keys are compared as plain strings, so any value that matches a
 * constant's text counts as that entry.
 */
package be.weltedex.utils

@Retention(AnnotationRetention.RUNTIME)
annotation class HomeMenu {
    companion object {
        const val QRCODE = "qrCode"
        const val MY_QRCODE = "myQrCode"
        const val PLACES_OF_INTEREST = "places"
        const val PHOTO = "photo"
        const val CHAT = "chat"
        const val ORGANISATION = "organisation"
        const val SHIP = "ship"
        const val FLIGHT = "flight"
        const val ACCOMMODATION = "accommodation"
        /**
         * Singular and plural keys are separate values, and the extension below accepts both
         * forms.
         */
        const val ACCOMMODATIONS = "accommodations"
        const val MEMBERS = "members"
        const val DOCS = "docs"
        const val DESTINATION = "destination"
        const val DESTINATIONS = "destinations"
        const val SCHEME = "scheme"
        const val TRAVEL = "travel"
        const val CONTACTS = "contacts"
        const val GLOBAL_MAP = "globalMap"
    }
}

/**
 * Uses exact, case-sensitive equality against fifteen constants. It returns false for QRCODE,
 * MY_QRCODE and GLOBAL_MAP, and for any other text. For example, "chat" gives true, but "Chat" and
 * "globalMap" give false.
 */
fun String.isAppMenu(): Boolean {
    return this == HomeMenu.CHAT || this == HomeMenu.PHOTO || this == HomeMenu.PLACES_OF_INTEREST || this == HomeMenu.DESTINATION || this == HomeMenu.DESTINATIONS || this == HomeMenu.ACCOMMODATION || this == HomeMenu.ACCOMMODATIONS || this == HomeMenu.ORGANISATION || this == HomeMenu.SHIP || this == HomeMenu.FLIGHT || this == HomeMenu.DOCS || this == HomeMenu.MEMBERS || this == HomeMenu.SCHEME || this == HomeMenu.TRAVEL || this == HomeMenu.CONTACTS
}
