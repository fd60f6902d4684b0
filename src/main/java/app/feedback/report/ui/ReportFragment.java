/*
 * Shows the report form: a two-column reason list, an optional original-link box, a description
 * box with a character counter, and a submit button. initView builds the views and listeners and
 * needs drawParams set first. Reason clicks flow from ReasonItemBinder through itemCallback, which
 * shows or hides the link box, records selectedReason and unchecks the old row. Submit checks the
 * network, the reason and, for index 321, the link, then posts a signed form whose outcome goes to
 * notifyReportResult. onResume and onPause notify reportListener and post a ready flag on
 * ListenerHub.
 */
package app.feedback.report.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.AppLog;
import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;

import java.util.HashMap;
import java.util.Objects;

import ad.request.ResultCallback;
import ad.request.VideoApi;
import app.ad.sdk.core.net.event.ListenerHub;
import app.feed.callback.JsonFeedCallback;
import ad.feed.material.FeedItem;
import ad.feed.material.IndexedLabel;
import app.model.response.BaseResponse;
import app.net.interceptors.NetworkRequest;
import app.net.value.IntBoolValue;
import app.session.DevicePrivacy;
import app.session.ServerClock;
import app.session.TokenManager;
import app.ui.adapter2.ItemViewHolder;
import app.ui.base.LiveCardPresenter;
import growth.sdk.dp.core.internal.model.ReportItem;
import app.report.ReportPageHost;
import app.log.util.LogHelper;
import app.util2.ApiKeyUtil;
import app.util2.AppContextHolder;
import app.util2.AdLog;
import app.util2.DeviceInfo;
import app.util2.ScreenUtils2;
import app.util2.ToastHelper;
import app.util2.UrlValidatorHolder;

/**
 * 举报理由
 */
public class ReportFragment extends app.core.base.BaseFragment implements ReportPageHost {

    /**
     * 举报理由列表相关控件
     */
    public Button submitButton;
    public RecyclerView reasonList;
    public ReasonAdapter reasonAdapter;
    public RelativeLayout originalLinkLayout;

    /**
     * 举报数据相关
     */
    public String reportSource;
    public FeedItem feedItem; // 举报的某一个item
    /**
     * Used only as the count of the IntBoolValue events posted in onResume and onPause.
     */
    public int contentType;
    /**
     * Must be set before initView, which reads its top padding. Its listener receives report
     * results in notifyReportResult.
     */
    public DPWidgetDrawParams drawParams;
    /**
     * Null until a reason is clicked. Submit does nothing while it stays null.
     */
    public IndexedLabel selectedReason;
    public EditText complainEdit;
    public EditText originalLinkEdit;
    public TextView descCounter;
    /**
     * Must be non-null whenever notifyReportResult gets past its drawParams check, since onResult
     * is called on it directly.
     */
    public ReportListener reportListener;

    /**
     * Receives every reason click from ReasonItemBinder, before the binder checks the clicked
     * button.
     */
    public ReasonAdapter.ReasonSelectListener itemCallback = new ReasonAdapter.ReasonSelectListener() {
        @Override
        public void onReasonSelected(IndexedLabel reason, boolean isCopyRightItem, int oldReasonItemPos) {
            if (reason != null) {
                if (isCopyRightItem) {
                    originalLinkLayout.setVisibility(View.VISIBLE);
                    submitButton.setEnabled(originalLinkEdit.getText() != null
                            && !"".equals(originalLinkEdit.getText().toString()));
                } else {
                    originalLinkLayout.setVisibility(View.GONE);
                    submitButton.setEnabled(true);
                }
                selectedReason = reason;
                // 取消原来选中项的勾选
                ItemViewHolder oldHolder = (ItemViewHolder) reasonList.findViewHolderForAdapterPosition(oldReasonItemPos);
                if (oldHolder != null) {
                    ((RadioButton) oldHolder.findView(R.id.ttdp_item_radio_btn)).setChecked(false);
                }
            }
        }
    };

    @Override
    public Object getLayout() {
        return R.layout.ttdp_frag_report;
    }

    @Override
    public LiveCardPresenter createPresenter() {
        return new ReasonPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(View contentView) {
        // drawParams is dereferenced here. mReportTopPadding is treated as dp and converted to
        // pixels.
        contentView.setPadding(0, ScreenUtils2.dp2px(drawParams.mReportTopPadding), 0, 0);
        reasonList = (RecyclerView) findViewById(R.id.ttdp_report_list);

        reasonAdapter = new ReasonAdapter(getPageContext(), itemCallback);
        // Two columns: the nine reasons lay out as five rows, the last holding one.
        GridLayoutManager manager = new GridLayoutManager(getPageContext(), 2);
        reasonList.setLayoutManager(manager);
        reasonList.setAdapter(reasonAdapter);

        originalLinkEdit = (EditText) findViewById(R.id.ttdp_report_original_link);
        // Submit follows only whether the link box is empty, whatever reason is chosen. A click
        // with no reason selected still returns early in the submit handler.
        originalLinkEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null || "".equals(s.toString())) {
                    submitButton.setEnabled(false);
                } else {
                    submitButton.setEnabled(true);
                }

            }
        });

        complainEdit = (EditText) findViewById(R.id.ttdp_report_complain_des);
        descCounter = (TextView) findViewById(R.id.ttdp_report_des_count);
        // Must be found before any reason click, since itemCallback toggles this layout.
        originalLinkLayout = (RelativeLayout) findViewById(R.id.ttdp_report_original_link_layout);
        complainEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                // Shows the length of the full text in UTF-16 chars; typing "abc" shows 3.
                descCounter.setText(String.valueOf(s.toString().length()));
            }
        });

        // Assigned after the watchers above that use it. They run only on later text changes, when
        // the field is already set.
        submitButton = (Button) findViewById(R.id.ttdp_btn_report_commit);
        // Starts disabled until a reason click or link text enables it.
        submitButton.setEnabled(false);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: network, reason, then the link rules for index 321. A
                // failing check shows a toast or just returns, and nothing is sent.
                if (!AppContextHolder.isNetworkAvailable(getPageContext())) {
                    ToastHelper.show(getPageActivity(), getPageActivity().getResources()
                            .getString(R.string.ttdp_report_fail_tip), DPToastType.NONE);
                    return;
                }
                if (selectedReason == null) {
                    return;
                }
                // The link text is read for every reason and sent as evidence_urls, even when the
                // link box is hidden.
                String evidenceUrls = originalLinkEdit.getText().toString();
                if (selectedReason.index == 321) {
                    // Empty input gets its own tip before the pattern check. The pattern must
                    // match the whole text, because matches is used.
                    if (UrlValidatorHolder.isEmpty(evidenceUrls)) {
                        ToastHelper.show(getPageActivity(), getPageActivity().getResources()
                                .getString(R.string.ttdp_report_original_link_tip), DPToastType.NONE);
                        return;
                    }
                    boolean isValidUrl = evidenceUrls != null && evidenceUrls.trim().length() != 0
                            && UrlValidatorHolder.UrlValidator.matcher(evidenceUrls).matches();
                    if (!isValidUrl) {
                        ToastHelper.show(getPageActivity(), getPageActivity().getResources()
                                .getString(R.string.ttdp_report_original_correct_link_tip), DPToastType.NONE);
                        return;
                    }
                }
                // Without a feed item nothing is sent and success is reported; notifyReportResult
                // then sends group_id 0.
                if (feedItem == null) {
                    notifyReportResult(ReportFragment.this, true);
                    return;
                }

                String reportDescription = complainEdit.getText().toString();

                VideoApi vi = VideoApi.getInstance();
                int reportType = selectedReason.index;
                // notifyReportResult sends the same group_id.
                long groupId = feedItem.groupId;
                // Both outcomes end in notifyReportResult, with true on success and false on
                // failure.
                ResultCallback<BaseResponse> callback = new ResultCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse results) {
                        AdLog.d("DPReportFragment", "report success", null);
                        notifyReportResult(ReportFragment.this, true);
                    }

                    @Override
                    public void onFail(int code, String msg, BaseResponse results) {
                        notifyReportResult(ReportFragment.this, false);
                        AdLog.d("DPReportFragment", "report failed code = " + code + ", msg = " + msg, null);
                    }
                };
                // Throws NullPointerException if VideoApi.getInstance returned null, before any
                // request is built.
                Objects.requireNonNull(vi);
                NetworkRequest request = new NetworkRequest();
                request.url = LogHelper.appendKeyword(new StringBuilder(), "/feedback/report/commit");
                request.addHeader("Content-Type", "application/x-www-form-urlencoded");
                request.addHeader("Salt", ApiKeyUtil.getSalt());
                HashMap<String, String> params = new HashMap<>();
                String nonce = ApiKeyUtil.createNonce();
                // The timestamp is ServerClock.instance divided by 1000, as text. The same nonce
                // and timestamp strings go into the params next to the signature made from them
                // and DevicePrivacy.secureKey.
                String timestamp = LogHelper.divideToString(ServerClock.instance, 1000L);
                String signature = ApiKeyUtil.sign(nonce, DevicePrivacy.secureKey, timestamp);
                String accessToken = TokenManager.getInstance().getToken();
                params.put("source", "2208");
                params.put("report_type", String.valueOf(reportType));
                params.put("group_id", String.valueOf(groupId));
                params.put("content_type", "608");
                params.put("report_form", "");
                params.put("desc", reportDescription);
                params.put("evidence_urls", evidenceUrls);
                params.put("app_name", "");
                params.put("ouid", "");
                params.put("partner", DevicePrivacy.partner);
                params.put("user_id", "");
                params.put("access_token", accessToken);
                params.put("platform_id", "1");
                params.put("os_version", DeviceInfo.getOsVersion());
                params.put("channel", "");
                params.put("install_id", AppLog.getIid());
                params.put("timestamp", timestamp);
                params.put("signature", signature);
                params.put("nonce", nonce);
                request.params = params;
                // JsonFeedCallback wraps the ResultCallback above and is handed to postRequest.
                request.postRequest(new JsonFeedCallback(callback));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing happens when no reportListener is set. On resume the fragment passes itself to
        // onReasonUnchecked and posts ready = true with contentType as the count.
        if (reportListener != null) {
            reportListener.onReasonUnchecked(this);
            ListenerHub hub = ListenerHub.getInstance();
            IntBoolValue event = new IntBoolValue();
            event.ready = true;
            event.count = contentType;
            hub.post(event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume with onReasonChecked and ready = false.
        if (reportListener != null) {
            reportListener.onReasonChecked(this);
            ListenerHub hub = ListenerHub.getInstance();
            IntBoolValue event = new IntBoolValue();
            event.ready = false;
            event.count = contentType;
            hub.post(event);
        }
    }

    /**
     * Returns before doing anything, including reportListener.onResult, if drawParams or its
     * listener is null. Otherwise both onDPReportResult overloads get the outcome, the second with
     * a map holding group_id, and then reportListener.onResult runs.
     */
    public static void notifyReportResult(ReportFragment fragment, boolean isSucceed) {
        if (fragment.drawParams == null || fragment.drawParams.mListener == null) {
            return;
        }
        // group_id stays 0 when there is no feed item, as on the submit path that skips the
        // request.
        long groupId = 0L;
        if (fragment.feedItem != null) {
            groupId = fragment.feedItem.groupId;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        // Always true here after the early return above.
        if (fragment.drawParams != null && fragment.drawParams.mListener != null) {
            fragment.drawParams.mListener.onDPReportResult(isSucceed);
            fragment.drawParams.mListener.onDPReportResult(isSucceed, map);
            AdLog.d("DPReportFragment", "onDPReportResult isSucceed = " + isSucceed
                    + ", map = " + map.toString(), null);
        }
        fragment.reportListener.onResult(isSucceed);
    }

    /**
     * onResult gets the final outcome. onReasonChecked is called from onPause and
     * onReasonUnchecked from onResume, each with the fragment itself as the item.
     */
    public interface ReportListener {
        void onResult(boolean isSucceed);

        void onReasonChecked(ReportItem item);

        void onReasonUnchecked(ReportItem reportItem);
    }
}
