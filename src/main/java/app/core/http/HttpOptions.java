/*
 * Holds the request headers and the read and write timeouts, in seconds, for HttpRequester. Its
 * constructor reads the timeouts once, when it builds the client, and get2 reads the headers on
 * every request.
 */
package app.core.http;

import java.util.LinkedHashMap;
import java.util.Map;

import app.log.util.LogHelper;

public class HttpOptions {

    public Map<String,String> headers = new LinkedHashMap<>();

    public int readTimeout = 60;

    public int writeTimeout = 60;

    @Override
    public String toString() {
        // connectTimeout is printed as a fixed 60, the same value the client is built with.
        return LogHelper.newBuilderOf("HttpOptions{connectTimeout=").append(60)
                .append(", headers=").append(this.headers)
                .append(", readTimeout=").append(this.readTimeout)
                .append(", writeTimeout=").append(this.writeTimeout).append('}').toString();
    }
}
