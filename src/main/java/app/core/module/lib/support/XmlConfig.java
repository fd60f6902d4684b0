package app.core.module.lib.support;

import android.text.TextUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

/** A config the ad SDK keeps as XML text: each element under the root is a key, its text the value. */
public class XmlConfig {
    public final HashMap<String, String> values = new HashMap<>();

    /** The config the text holds, or null when the text is not XML. */
    public static XmlConfig parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
            XmlConfig config = new XmlConfig();
            NodeList nodes = root.getChildNodes();
            for (int i = 0; i < nodes.getLength(); i++) {
                Node node = nodes.item(i);
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    config.values.put(node.getNodeName(), node.getTextContent());
                }
            }
            return config;
        } catch (Exception e) {
            return null;
        }
    }

    public String getValue(String key, String defValue) {
        String value = values.get(key);
        return value != null ? value : defValue;
    }
}
