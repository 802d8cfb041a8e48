/*
 * Pairs a language name and key with a mutable selection flag that starts false.
 */
package be.weltedex.service.model.response

data class Language(val name: String, val key: String, var isSelected: Boolean = false)
