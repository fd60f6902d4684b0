/*
 * Lazily builds one shared ClientConfig from the properties file clientupdate_server.cfg in the
 * directory given by Utils.get_ext_path(). The first call reads every property into entries,
 * copies a few known keys into fields, and passes the DB flag, test city and test province on to
 * Utils. Later calls return the same object and never reread the file. A missing or unreadable
 * file is only logged, so callers always get an instance, possibly with default fields and a null
 * entries map.
 */
package app.config;

import android.text.TextUtils;
import android.util.Log;

import com.vimedia.core.kinetic.common.param.Utils;

import app.log.util.LogHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class ClientConfig {
    /**
     * Set on the first getInstance call; because it is public, other code can also replace or
     * clear it.
     */
    public static ClientConfig instance;

    public String testCity;
    public String testProvince;
    public boolean automatedTest;

    /**
     * Raw key to value strings from the file, including keys also copied into fields; null when
     * the file is absent or fails to open or load.
     */
    public HashMap<String,Object> entries;


    public static ClientConfig getInstance() {
        if (instance == null) {

            // Assigned before the file is read, so a failed load still leaves a non-null instance
            // and later calls do not retry.
            instance = new ClientConfig();
            File file = new File(Utils.get_ext_path(), "clientupdate_server.cfg");

            if(file.exists()){
                Log.e("ClientConfig",LogHelper.newBuilderOf("localFile path:").append(file.getPath()).toString());
                FileInputStream in = null;
                Properties properties = new Properties();
                try {
                    in = new FileInputStream(file);
                    properties.load(in);
                    // Created only after load succeeds; an exception inside the loop leaves the
                    // keys read so far in the map.
                    instance.entries = new HashMap<>();
                    // Properties iterates in hash order, not file order, but each key is handled
                    // on its own, so order does not matter.
                    for (Map.Entry<Object, Object> member : properties.entrySet()) {
                        Log.e("ClientConfig",member.getKey() + " -- " + member.getValue());

                        String entryKey = (String)member.getKey();
                        Object entryValue = member.getValue();

                        if(entryKey.equals("isAutomatedTest")){
                            // parseBoolean gives true only for "true" in any letter case; any
                            // other text gives false.
                            instance.automatedTest = Boolean.parseBoolean((String) entryValue);
                        }

                        if(entryKey.equals("isOlConfigDebug")){
                            boolean olConfDebug = Boolean.parseBoolean((String) entryValue);
                        }

                        if(entryKey.equals("h5Url")){
                            String h5Url = (String) entryValue;
                        }
                        if(entryKey.equals("DBflag")){
                            try {
                                int dbFlag = Integer.parseInt((String) entryValue);
                                // -1 leaves the Utils DB setting alone; for example "2" calls
                                // setDB(2), "-1" does nothing, and "abc" is logged and skipped.
                                if(dbFlag != -1){
                                    Utils.setDB(dbFlag);
                                }
                            } catch (NumberFormatException e) {
                                Log.e("ClientConfig","DBflag invalid: " + entryValue);
                            }
                        }
                        if(entryKey.equals("testCity")){

                            instance.testCity = (String) entryValue;
                            // An empty value is still stored in the field but is not passed on to
                            // Utils.
                            if(!TextUtils.isEmpty(instance.testCity)){
                                Utils.setTestCity( instance.testCity);
                            }
                        }
                        if(entryKey.equals("testProvince")){
                            instance.testProvince = (String) entryValue;
                            if(!TextUtils.isEmpty(instance.testProvince)){
                                Utils.setTestProvince( instance.testProvince);
                            }
                        }

                        instance.entries.put(entryKey, entryValue);
                    }
                } catch (Exception e) {
                    Log.e("ClientConfig","=文件加载失败=" + e.toString());
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            Log.e("ClientConfig","=文件关闭失败=");
                        }
                    }
                }

            }else{
                Log.e("ClientConfig","=文件不存在=");

            }

        }
        return instance;
    }

}
