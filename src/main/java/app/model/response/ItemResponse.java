/*
 * Response whose payload is a single VideoInfo.
 */
package app.model.response;

import ad.feed.material.VideoInfo;

public class ItemResponse extends BaseResponse<VideoInfo> {
}
