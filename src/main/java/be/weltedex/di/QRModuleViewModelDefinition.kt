/*
 * Builds a QRModuleViewModel from the QRRepository found in the scope, and caller parameters are
 * not read.
 */
package be.weltedex.di

import be.weltedex.service.api.QRRepository
import be.weltedex.ui.qrcode.label.QRModuleViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QRModuleViewModelDefinition : Function2<Scope, DefinitionParameters, QRModuleViewModel> {
    /**
     * A new instance is made on every invoke.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): QRModuleViewModel
    = QRModuleViewModel(
       p1.get<QRRepository>()
    )
}
