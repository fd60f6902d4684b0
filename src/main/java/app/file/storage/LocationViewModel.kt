/*
 * Provides a LogFacade whose tag is read from tagValue on each access, so reassigning tagValue
 * changes the tag used afterwards.
 */
package app.file.storage

import app.log.core.LogFacade
import textutil.bytecipher.ByteStringDecoder

object LocationViewModel : LogFacade(){
    override val tag: String
        get() = tagValue

    var tagValue: String = ByteStringDecoder.decode(byteArrayOf(),61)

}
