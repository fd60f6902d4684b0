/*
 * Marks a share outcome and adds no fields to BaseResult.
 */
package social.wechat;

import social.result.BaseResult;

public class ShareResp extends BaseResult {
}
