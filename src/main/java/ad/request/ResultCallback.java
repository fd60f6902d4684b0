/*
 * Result contract for async requests; a failure still carries code, message and data.
 */
package ad.request;

public interface ResultCallback<T> {

    void onSuccess(T data);

    void onFail(int code, String msg, T data);
}
