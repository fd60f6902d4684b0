/*
 * Renders a string as a single-quoted JavaScript literal with special characters escaped.
 */
package app.webview.js.value;

import app.log.util.LogHelper;

public class JsStringValue extends JsValue {
    public JsStringValue(String v) {
        super(v);
    }

    @Override
    public String toJsLiteral() {
        // A null value becomes 'null' through String.valueOf.
        return LogHelper.newBuilderOf("'").append(escapeJs(String.valueOf(this.value))).append("'").toString();
    }

    private static String escapeJs(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < 0x20 || c == '\'' || c == '"' || c == '\\' || c == '%' || c == '<' || c == '>'
                    || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
