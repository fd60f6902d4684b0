package app.ui.base;

/**
 * The presenter type that the report page's presenter ({@code app.feedback.report.ui.ReasonPresenter}) implements. It
 * has no members: that presenter calls none.
 */
public interface LiveCardPresenter {
}
