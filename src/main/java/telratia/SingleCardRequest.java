/*
 * Holds the card type, params, scene name and loading flag of one request, shared by the presenter
 * and the response handler.
 */
package telratia;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;

public class SingleCardRequest {

    public int cardType;

    public boolean loading = false;

    public DPWidgetVideoSingleCardParams params;

    public String sceneName;

    public SingleCardRequest() {
        this.cardType = 0;
    }
}
