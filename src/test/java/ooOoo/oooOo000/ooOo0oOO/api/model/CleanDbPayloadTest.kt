package ooOoo.oooOo000.ooOo0oOO.api.model

import app.model2.ConfigState
import org.junit.Assert.assertTrue
import org.junit.Test

class CleanDbPayloadTest {

    /** A config state with a payload keys a set: its hash takes the payload's. */
    @Test
    fun aStateWithAPayloadKeysASet() {
        val state = ConfigState(callback = CleanDbPayload())
        assertTrue(state in hashSetOf(state))
    }
}
