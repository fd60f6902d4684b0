/*
 * Forwards each click to the DPNewsErrorView's O00O00 handler, passing the clicked view; when that
 * field is null the click is ignored.
 */
package news.errorview;

import android.view.View;

import com.bytedance.sdk.dp.core.view.news.DPNewsErrorView;

public class ErrorViewClickListener implements View.OnClickListener {

    public final DPNewsErrorView errorView;

    public ErrorViewClickListener(DPNewsErrorView param) {
        errorView = param;
    }

    @Override
    public void onClick(View view) {
        if (errorView.O00O00 != null)
            errorView.O00O00.onClick(view);
    }
}
