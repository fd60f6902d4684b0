/*
 * Receives identifier-supplier callbacks through a reflective proxy handler and passes the result
 * to OaidManager. On an OnSupport call, SupplierInvocationHandler finds an IdSupplier class, calls
 * getOAID on the second argument and hands the string to onOaidReceived; any other call or failure
 * reports an empty id.
 */
package app.oaid.device;

import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import app.sdk.core.common.util.PrefsUtils;

public class OaidHelper {

    /**
     * Must be set before callbacks arrive: while it is null, onOaidReceived drops every id without
     * storing or resolving it.
     */
    public SupplierCallback manager = null;

    public void onOaidReceived(String id) {
        SupplierCallback managerLocal = manager;
        if (managerLocal != null) {
            if(!TextUtils.isEmpty(id)) {
                Log.d("", "oaid="+id);
                PrefsUtils.putString("", id);
            }
            // Also called for an empty id, so resolveId can count the attempt or try device
            // fallbacks.
            OaidManager.getInstance().resolveId(id, false);
        }
    }


    public interface SupplierCallback {
    }

    public class SupplierInvocationHandler implements InvocationHandler {

        @Override
        public Object invoke(final Object proxy, final Method method, final Object[] args) {
            try {
                if ("OnSupport".equals(method.getName()) && (args[0] instanceof Boolean)) {

                    Class<?> identify;
                    try {
                        // Package names are tried in order; if the third is also missing, the
                        // exception reaches the outer catch and an empty id is reported.
                        identify = Class.forName("com.bun.miitmdid.supplier.IdSupplier");
                    } catch (ClassNotFoundException e) {
                        try {
                            identify = Class.forName("com.bun.supplier.IdSupplier");
                        } catch (ClassNotFoundException e1) {
                            identify = Class.forName("com.bun.miitmdid.interfaces.IdSupplier");
                        }
                    }

                    Method mGetOAID = identify.getDeclaredMethod("getOAID");
                    String oaid = (String) mGetOAID.invoke(args[1]);
                    onOaidReceived(oaid);

                    return null;
                }

                onOaidReceived("");
            } catch(Exception ex) {
                onOaidReceived("");
            }

            return null;
        }
    }
}
