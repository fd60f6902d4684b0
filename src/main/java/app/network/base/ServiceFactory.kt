package app.network.base

import app.model.Section
import io.reactivex.rxjava3.functions.Consumer as oO00ooO0

abstract class ServiceFactory {
    abstract fun supportsRequest(request: Section): kotlin.Boolean
    abstract fun supportsCallback(callback: oO00ooO0<Section>): kotlin.Boolean
}
