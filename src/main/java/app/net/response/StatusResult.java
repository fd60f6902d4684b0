/*
 * A ResultCode subtype with no members of its own; of() still returns a plain ResultCode.
 */
package app.net.response;

public class StatusResult extends ResultCode {

}
