/*
 * Derives and stores one device identifier, preferring the supplier OAID and falling back to other
 * device values. resolveId rebuilds only when the stored value is not valid. It hashes a valid
 * OAID, or else the first fallback source that yields a value, with UUID.nameUUIDFromBytes. It
 * saves the result to PrefsUtils with a type string naming the source. getOaid returns the stored
 * value and, while the core is active, retries resolveId after 1500 ms of empty queries;
 * getEncodedIdSource encodes the type string.
 */
package app.oaid.device;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.vimedia.core.kinetic.common.param.Utils;

import java.util.UUID;
import java.util.regex.Pattern;

import app.log.util.LogHelper;
import app.sdk.core.common.util.CodecUtil;
import app.sdk.core.common.util.PrefsUtils;
import core.manager.CoreManager;

public class OaidManager {

    /**
     * Source tag saved under dn_other: a raw value or hardware string plus a comma and a digit
     * from 1 to 6 naming the fallback used.
     */
    public String oaidType;

    public String oaid;

    /**
     * The first empty supplier id only raises this from 0, so fallbacks begin on a later call.
     */
    public int retryCount = 0;
    /**
     * Time of the first empty getOaid query while active; it stays 0 until then and is never
     * reset.
     */
    public long firstQueryTime = 0;

    public static OaidManager instance;
    public static OaidManager getInstance(){
        if(instance == null) {
            instance = new OaidManager();
        }
        return instance;
    }


    public void resolveId(String id, boolean isDirectCall) {
        oaid = PrefsUtils.getString("", "");
        //本地没有有效的oaid时才重新生成
        if (!isValidId(oaid)) {
            // With retryCount 0 and an empty id, nothing is stored; fallbacks wait for a later
            // call such as getOaid's retry.
            if (retryCount <= 0 && TextUtils.isEmpty(id)) {
                retryCount++;
            } else {
                Log.e("MdidManager", id+"");
                if (isValidId(id)) {
                    oaidType = "";
                    // A name-based UUID of the OAID bytes is stored rather than the OAID itself,
                    // so the same OAID always gives the same stored value.
                    oaid = UUID.nameUUIDFromBytes(id.getBytes()).toString();
                    PrefsUtils.putString("", oaid);
                    PrefsUtils.putString("dn_other", oaidType);
                } else {
                    // Fallbacks run only with a fallback activity or a direct call. Each step runs
                    // only while the id is still invalid, so the order sets priority: Android ID,
                    // IMEI, MAC, honor hostname, serial, then boot time.
                    if (CoreManager.instance().fallbackActivity != null || isDirectCall) {
                        //尝试使用Android_id Hardware
                        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
                            // Used only below Android 8.0; the emptiness check fails only when
                            // both concatenated parts are empty.
                            String androidId = Utils.get_androidid() + Utils.get_hardware();
                            if (!TextUtils.isEmpty(androidId)) {
                                oaidType = Utils.get_hardware() + ",1";
                                oaid = UUID.nameUUIDFromBytes(androidId.getBytes()).toString();
                            }
                            LogHelper.logErrorConcat("唯一标识方式->androidid+硬件信息：", androidId, "MdidManager");
                        }
                        //尝试使用设备imei
                        if (!isValidId(oaid)) {
                            String imei = Utils.get_imei();
                            if (!TextUtils.isEmpty(imei)) {
                                oaidType = LogHelper.concat(imei, ",2");
                                oaid = UUID.nameUUIDFromBytes(imei.getBytes()).toString();
                            }
                            LogHelper.logErrorConcat("唯一标识方式->Imei：", imei, "MdidManager");
                        }

                        //尝试使用设备mac
                        if (!isValidId(oaid)) {
                            String mac = Utils.get_mac();
                            if (!TextUtils.isEmpty(mac)) {
                                oaidType = LogHelper.concat(mac, ",3");
                                oaid = UUID.nameUUIDFromBytes(mac.getBytes()).toString();
                            }
                            LogHelper.logErrorConcat("", mac, "MdidManager");
                        }


                        if (!isValidId(oaid)) {
                            String brand = Utils.get_brand();
                            //尝试使用荣耀
                            if (!TextUtils.isEmpty(brand) && (brand.toLowerCase().equals("") || brand.toLowerCase().equals("honor"))) {
                                // Overwrites the incoming id, which was already found invalid,
                                // with hostname plus hardware.
                                id = Utils.get_hostName("") + Utils.get_hardware();
                                if (!TextUtils.isEmpty(id)) {
                                    oaidType = Utils.get_hardware() + ",4";
                                    oaid = UUID.nameUUIDFromBytes(id.getBytes()).toString();
                                }
                                LogHelper.logErrorConcat("唯一标识方式->hostname+硬件信息：", id, "MdidManager");
                            }
                        }
                        //尝试使用硬件序列号 设备版本号
                        if (!isValidId(oaid)) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                String serial = Utils.get_serial();
                                // The serial is accepted unless it is empty or the literal
                                // unknown, and it is then combined with Utils.get_id().
                                if (!TextUtils.isEmpty(serial) && !serial.equals("unknown")) {
                                    id = Utils.get_serial() + Utils.get_id();
                                    if (!TextUtils.isEmpty(id)) {
                                        oaidType = Utils.get_id() + ",5";
                                        oaid = UUID.nameUUIDFromBytes(id.getBytes()).toString();
                                    }
                                    LogHelper.logErrorConcat("唯一标识方式->硬件序列号+设备版本号：", id, "MdidManager");
                                }
                            }
                        }
                        //尝试使用开机时间+hardware
                        if (!isValidId(oaid)) {
                            id = Utils.bootTime() + Utils.get_hardware();
                            if (!TextUtils.isEmpty(id)) {
                                oaidType = Utils.get_hardware() + ",6";
                                oaid = UUID.nameUUIDFromBytes(id.getBytes()).toString();
                            }
                            LogHelper.logErrorConcat("唯一标识方式->开机时间+硬件信息：", id, "MdidManager");
                        }
                        if (!isValidId(oaid)) {
                            Log.e("MdidManager", "唯一标识方式->000");
                            oaid = "";
                        }

                        if (!oaid.equals("000")){
                            PrefsUtils.putString("", oaid);
                            PrefsUtils.putString("dn_other", oaidType);
                        }

                    }
                }
            }
        }
    }


    public String getOaid() {
        // Re-reads storage on each call, so a value saved by resolveId on any path is returned
        // here.
        oaid = PrefsUtils.getString("", "");
        //想尽一切办法待会oaid
        if (TextUtils.isEmpty(oaid) && CoreManager.instance().isActive) {
            long lastQueryTime = firstQueryTime;
            long currentQueryTime = System.currentTimeMillis();
            // The first empty query only records the time. With a first query at 1000 ms, a query
            // at 2600 retries and one at 2400 does not.
            if (lastQueryTime == 0) {
                firstQueryTime = currentQueryTime;
            } else {
                if (currentQueryTime - firstQueryTime > 1500) {
                    // Raising the count first makes resolveId skip its first-attempt shortcut, and
                    // isDirectCall=true lets it reach the fallbacks.
                    retryCount++;
                    resolveId(Utils.get_oaid(), true);
                }
            }
        }

        return oaid;
    }


    /**
     * Valid means non-empty and not a full match of the compiled pattern; null counts as empty.
     */
    public boolean isValidId(String id) {
        boolean valid = false;
        if (!TextUtils.isEmpty(id)) {
            Pattern sPattern = Pattern.compile("");
            boolean isZero = sPattern.matcher(id).matches();
            if (!isZero) {
                valid = true;
            }
        }
        return valid;
    }

    public String getEncodedIdSource() {
        // Reloads the stored type when the field is unset, as after resolveId returned early on an
        // already stored id.
        if(TextUtils.isEmpty(oaidType)){
            oaidType = PrefsUtils.getString("dn_other","");
            if (TextUtils.isEmpty(oaidType)) {
                oaidType = "";
            }
        }
        // The type string can hold a raw identifier; it is encoded with CodecUtil before being
        // logged and returned.
        String encode = CodecUtil.encode(oaidType.getBytes());
        LogHelper.logErrorConcat("encode_other->", encode, "MdidManager");
        return encode;
    }

}
