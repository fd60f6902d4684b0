/*
 * Holds one integer code; of(31) returns a new instance whose code is 31.
 */
package app.net.response;

public class ResultCode {

    public static ResultCode of(int code) {
        ResultCode statusResult = new ResultCode();
        statusResult.code = code;
        return statusResult;
    }
    public int code;
}
