package com.tz.gg.appproxy.config.bean

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class FlowPathTest {

    @Test
    fun aFlowPathReadBackFromItsSerialFormGivesItsSteps() {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(FlowPath("home", "video", listOf("first"))) }
        val back = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).readObject() as FlowPath

        assertEquals("first", back.getStepPath(1))
    }
}
