/*
 * Carries the outcome of one HttpRequester GET. Code 500 and empty strings are what a failed
 * request leaves behind, and duration always prints as 0.
 */
package app.core.http;

import app.log.util.LogHelper;

public class HttpResponse2 {

    public String body = "";

    public int code = 500;

    public String message = "";

    @Override
    public String toString() {
        return LogHelper.newBuilderOf("HttpResponse{").append("body='").append(this.body).append('\'')
                .append(", code=").append(this.code)
                .append(", duration=").append(0)
                .append(", message='").append(this.message).append('\'')
                .append('}').toString();
    }
}
