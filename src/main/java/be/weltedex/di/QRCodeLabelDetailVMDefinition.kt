/*
 * Builds a QRCodeLabelDetailVM from the scope's QRRepository and Context and one Int the caller
 * passes at index 0.
 */
package be.weltedex.di

import android.content.Context
import be.weltedex.service.api.QRRepository
import be.weltedex.ui.qrcode.labelDetail.QRCodeLabelDetailVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QRCodeLabelDetailVMDefinition : Function2<Scope, DefinitionParameters, QRCodeLabelDetailVM> {
    /**
     * The caller's Int is the last constructor argument, after both scoped dependencies.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): QRCodeLabelDetailVM
    = QRCodeLabelDetailVM(
        p1.get<QRRepository>(),
        p1.get<Context>(),
        p2.elementAt(0, Int::class)
    )
}
