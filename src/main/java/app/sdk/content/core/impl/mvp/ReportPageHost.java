package app.sdk.content.core.impl.mvp;

/** The page a presenter is bound to (the draw feed's page is a {@code DrawView}). */
public interface ReportPageHost {
}
