package app.ui.activity.dpsdk

internal object SdkBootstrap {
    init {
        // Decoded value is not kept
        ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 154)
    }
}
