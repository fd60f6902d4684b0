package app.update.patch

/** Encrypts into a target's state, then hands the state on through the target. */
interface Encryptor {
    fun encryptInto(target: EncryptTarget)

    /** A state to fill ([state].name takes the encrypted text) and the step that takes it on. */
    interface EncryptTarget {
        val state: State

        fun encrypt(state: State)
    }

    class State {
        var name: String = ""
    }
}
