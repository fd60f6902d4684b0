/*
 * Titled response whose setCode never starts the base class's registerAccessToken call.
 */
package app.model.response;

import ad.feed.material.TimedEvent;

public class TitledResponse extends BaseResponse<TimedEvent> {
    public String title;
}
