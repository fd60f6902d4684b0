/*
 * Abstract base whose subclasses report whether they accept a given Section request or Section
 * callback.
 */
package app.network.base

import app.model.Section
import io.reactivex.rxjava3.functions.Consumer

abstract class ServiceFactory {
    abstract fun supportsRequest(request: Section): kotlin.Boolean
    abstract fun supportsCallback(callback: Consumer<Section>): kotlin.Boolean
}
