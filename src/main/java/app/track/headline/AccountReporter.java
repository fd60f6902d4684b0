/*
 * Thread that waits three seconds, then reports the account by sending the app log SDK's user and
 * device ids together with app and device identifiers. The HTTP request runs as a task on the
 * shared fixed thread pool. When the response's data object has danger equal to "1", the main
 * thread finishes the current activity and exits the process.
 */
package app.track.headline;

import android.text.TextUtils;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.track.headline.HeadLineAgent;

import app.core.http.HttpRequester;
import app.core.http.HttpResponse2;
import app.core.thread.ThreadPools;
import app.feed.callback.CommonUtils;
import app.log.util.LogHelper;
import core.manager.CoreManager;
import app.core.base.util.ByteCodec.MainThreadExecutor;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountReporter extends Thread{
    public final HeadLineAgent agent;

    public AccountReporter(HeadLineAgent agent) {
        this.agent = agent;
    }

    @Override
    public void run() {
        super.run();
        try {
            // The sleep sits inside the outer try, so an InterruptedException skips everything
            // below and no report is sent.
            Thread.sleep(3000);
            JSONObject json = new JSONObject();
            try {
                json.put("accountid", AppLog.getUserID());
                json.put("prjid", Utils.get_prjid());
                json.put("appid", Utils.get_appid());
                json.put("chaid", Utils.getChannel());
                json.put("lsn", Utils.get_c_lsn());
                json.put("imei", Utils.get_imei());
                json.put("oaid", Utils.get_oaid());
                json.put("aid", Utils.get_androidid());
                json.put("did", AppLog.getDid());
                json.put("ver", Utils.get_app_ver());
                json.put("sdktype", "1");
                json.put("package",Utils.get_package_name());
                // json is fully built on this thread before the task is submitted; the pool task
                // only reads it.
                ThreadPools.InstanceHolder.instance.fixedPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        HttpRequester requester = new HttpRequester();
                        // The same encoded payload is computed twice, once for this log line and
                        // once for the request URL.
                        Log.i(agent.tag, LogHelper.newBuilder("data = ").append(CommonUtils.encodeStringBytes(json.toString())).toString());
                        HttpResponse2 response = requester.get2("https://cfg.gamesvc.example/postAccountid/v2?value=" + CommonUtils.encodeStringBytes(json.toString()));
                        if (response.code == 200){
                            try {
                                JSONObject object = new JSONObject(response.body);
                                if (object.has("data")){
                                    JSONObject dataObj = object.getJSONObject("data");
                                    // Only the string "1" triggers the exit. A missing danger key
                                    // or "0" does nothing, and a data value that is not an object
                                    // throws and is caught below.
                                    if (dataObj.has("danger") && (TextUtils.equals(dataObj.getString("danger"), "1"))){
                                        // The exit is posted to the main thread: finish runs only
                                        // when an activity is registered, and System.exit(0) runs
                                        // in either case.
                                        MainThreadExecutor.runOnMainThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Log.e(agent.tag, "device is dangerous,fource exit!!!");
                                                if (CoreManager.instance().getActivity() != null) {
                                                    CoreManager.instance().getActivity().finish();
                                                }
                                                System.exit(0);
                                            }
                                        });
                                    }
                                }
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                        }
                        // The body is logged whatever the response code.
                        LogHelper.appendAndLog(LogHelper.newBuilder("body = "), response.body, agent.tag);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
