package app.report;

/**
 * The page a feed presenter reports to (a presenter's attach takes it); a page's callbacks extend it with what they are
 * told. It declares nothing of its own.
 */
public interface ReportPageHost extends growth.sdk.dp.core.internal.model.ReportItem {
}
