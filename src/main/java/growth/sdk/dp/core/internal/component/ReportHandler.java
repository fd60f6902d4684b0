package growth.sdk.dp.core.internal.component;

/**
 * A report the user makes on a content item: whether its page has finished and the result it gave. The page's
 * callback (ReportPanel.ReportAction.ReportCallback) reaches the report through its panel and action.
 */
public class ReportHandler {
    public boolean finished;
    public boolean result;

    public class ReportPanel {
        public final ReportHandler owner = ReportHandler.this;

        public class ReportAction {
            public final ReportPanel outerOne = ReportPanel.this;

            public class ReportCallback {
                public final ReportAction outerTwo = ReportAction.this;
            }
        }
    }
}
