package growth.sdk.dp.core.internal.model;

/** A report page, as its listener is told about it. */
public interface ReportItem {
}
