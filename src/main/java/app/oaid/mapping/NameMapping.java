/*
 * Loads a name-translation table once from an app asset and answers lookups against it. The
 * constructor reads the asset and decodes it with CodecUtil. It then strips spaces and splits the
 * text into lines of the form key->value. translate returns the mapped value, or the name
 * unchanged; getDefault obtains the shared instance through the Singleton base class.
 */
package app.oaid.mapping;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;

import app.core.singleton.Singleton;
import app.sdk.core.common.util.CodecUtil;
import core.manager.CoreManager;

public class NameMapping extends Singleton {
    public String assetPath = "a/x/c/agcruis";
    /**
     * Filled only in the constructor. A missing context, an unreadable asset or an empty decode
     * leaves it empty, so translate then returns every name unchanged.
     */
    public HashMap<String, String> mappings = new HashMap<>();

    public NameMapping() {
        String content = "";
        // 读取assets中的映射文件，读取失败时按空内容处理
        Context context = CoreManager.instance().getContext();
        if (context != null) {
            AssetManager assets = context.getAssets();
            StringBuilder builder = new StringBuilder();
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(assetPath)));
                // readLine drops line separators, so the encoded text is joined into one string
                // before decoding.
                while (reader.ready()) {
                    builder.append(reader.readLine());
                }
                content = builder.toString();
                try {
                    reader.close();
                } catch (IOException e) {
                }
            } catch (IOException e) {
                content = "";
            }
        }
        // Spaces are removed after decoding, so no key or value can contain one, while line breaks
        // remain for the split below.
        String deBase = new String(CodecUtil.decode(content)).replaceAll(" ", "");

        if (!TextUtils.isEmpty(deBase)) {

            // 每行格式：原名->映射名
            BufferedReader rd = new BufferedReader(new InputStreamReader(
                    new ByteArrayInputStream(deBase.getBytes(Charset.forName("utf8"))),
                    Charset.forName("utf8")));
            try {
                while (rd.ready()) {
                    String line = rd.readLine();
                    if (!TextUtils.isEmpty(line)) {
                        String[] sp = line.split("->");
                        // Lines without exactly two parts are skipped. For example, a->b->c gives
                        // three parts and a-> gives one. A later duplicate key overwrites the
                        // earlier one.
                        if (sp != null && sp.length == 2) {
                            mappings.put(sp[0], sp[1]);
                        }
                    }
                }
            } catch (IOException e) {

            }
        }
    }

    public static NameMapping getDefault() {
        return (NameMapping) Singleton.getInstance(NameMapping.class);
    }

    public String translate(String name) {
        if (mappings.containsKey(name)) {
            return mappings.get(name);
        }
        return name;
    }
}
