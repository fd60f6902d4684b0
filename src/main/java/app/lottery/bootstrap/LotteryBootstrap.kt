package app.lottery.bootstrap

import codec.text.ByteStringDecoder

class LotteryBootstrap {
    companion object {
        init {
            // Runs once when the class is loaded; the result is not kept.
            ByteStringDecoder.decode(byteArrayOf(), 170)
        }
    }
}
