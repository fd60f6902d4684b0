package app.network.base

import app.model.Section
import ooooO000.o0Ooo00.o0Ooo00.ooOo0oOO.oO00ooO0

abstract class ServiceFactory {
    abstract fun supportsRequest(request: Section): kotlin.Boolean
    abstract fun supportsCallback(callback: oO00ooO0<Section>): kotlin.Boolean
}
