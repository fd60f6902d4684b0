/*
 * Supplies the initializer that KvStore's lazy instance runs to construct it.
 */
package app.config2

object KvStoreFactory : () -> KvStore {
    override fun invoke(): KvStore = KvStore()
}
