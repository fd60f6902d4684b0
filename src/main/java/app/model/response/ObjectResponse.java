/*
 * Response with an untyped payload.
 */
package app.model.response;

public class ObjectResponse extends BaseResponse<Object> {
}
