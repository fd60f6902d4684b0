/*
 * Supplies the report page's presenter: a list adapter with no own members.
 */
package app.feedback.report.ui;

import app.ui.base.BaseListAdapter;
import app.ui.base.LiveCardPresenter;

public class ReasonPresenter extends app.ui.base.BaseListAdapter<Object> implements LiveCardPresenter {

}
