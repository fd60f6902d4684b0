package broadcast

/**
 * Implemented by the application's start-up delegate (BaseStartup): gives the launcher the [Receiver] to hand over to.
 */
interface ReceiverProvider {
    fun getReceiver(): Receiver
}
