/*
 * Declares an empty class that has no members, state or behaviour.
 */
package be.weltedex.utils

class AppLocalHelper
