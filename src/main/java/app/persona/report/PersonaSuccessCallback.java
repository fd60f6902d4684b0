/*
 * Deletes the file at the path stored in eventJson when the upload reply is non-empty and contains
 * "errCode":0. With any other reply the file is kept, so its events stay on disk.
 */
package app.persona.report;

import app.feed.callback.CommonUtils;

public class PersonaSuccessCallback implements PersonaEventManager.EventCallback {
    public final PersonaEventManager eventManager;
    public final String eventJson;

    public PersonaSuccessCallback(PersonaEventManager personaEventManager, String str) {
        eventManager = personaEventManager;
        eventJson = str;
    }

    @Override
    public void onResult(String response) {
        // The length check comes first, so an empty reply from AdReportTask after a failure never
        // deletes the file.
        if (response.length() > 0 && response.contains("\"errCode\":0")) {
            String str = eventJson;
            CommonUtils.deleteRecursively(str);
        }
    }
}
