/*
 * Single-method callback that receives a finished BaseResult or any subclass of it.
 */
package social.result;

public interface ResultCallback {
    void onResult(BaseResult result);
}
