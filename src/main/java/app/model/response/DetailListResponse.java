/*
 * Response whose payload is a list of IndexedLabel entries.
 */
package app.model.response;

import java.util.List;

import ad.feed.material.IndexedLabel;

public class DetailListResponse extends BaseResponse<List<IndexedLabel>> {
}
