package app.ui.base;

/**
 * The content SDK's presenter base that the report page's presenter ({@code app.feedback.report.ui.ReasonPresenter})
 * extends. It has no members: that presenter reads none.
 */
public abstract class BaseListAdapter<T> {
}
