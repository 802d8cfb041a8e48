/*
 * Lets a caller ask its host to display a logo from a URL.
 */
package be.weltedex.ui.login.activity

interface LoginManagerConnector {
    fun setActionBarLogo(url: String?)
}
