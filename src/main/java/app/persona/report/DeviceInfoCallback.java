/*
 * Logs the device-info update reply under the "PersonaExt " tag and does nothing on error; the
 * constructor argument is not kept.
 */
package app.persona.report;

import com.vimedia.track.persona.PersonExt;

import app.log.util.LogHelper;

public class DeviceInfoCallback implements PersonExt.oO0OoOO {

    public DeviceInfoCallback(PersonExt personExt) {
    }

    @Override
    public void onError() {
    }

    @Override
    public void o0Ooo00(String response) {
        LogHelper.logInfoConcat(" updateDeviceInfo onResult", response, "PersonaExt ");
    }
}
