/*
 * Creates a new GeneratorQRCodeViewModel with no arguments, and neither the scope nor the caller's
 * parameters are read.
 */
package be.weltedex.di

import be.weltedex.ui.qrcode.generator.GeneratorQRCodeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GeneratorQRCodeViewModelDefinition : Function2<Scope, DefinitionParameters, GeneratorQRCodeViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GeneratorQRCodeViewModel
    = GeneratorQRCodeViewModel()

}
