/*
 * Listens for log events and turns each onLog and onError call into an EmptyEvent message posted
 * with zero delay to the shared handler. The JSON report, JSON log and pair callbacks do nothing.
 */
package app.monitor.core;

import android.os.Message;

import app.monitor.core.runtime.HandlerProvider;
import app.monitor.core.runtime.MessageHandler;

import org.json.JSONObject;

import app.report.listener.LogListener;

public final class ReportSender implements LogListener {
    public ReportSender() {
    }

    @Override
    public void onJsonReport(boolean fromNative, JSONObject jo) {

    }

    @Override
    public void onJsonLog(boolean fromNative, JSONObject jo) {

    }

    @Override
    public void onLog(boolean fromNative, String crashType, String logType, String logPath, String introPath, String filterPath, String status) {
        MessageHandler handler = HandlerProvider.getHandler();
        // None of the callback's arguments reach the event; only the fact that the call happened
        // is passed on.
        EmptyEvent event = new EmptyEvent();
        handler.sendDelayed(Message.obtain(handler.handler, event), 0L);
    }

    @Override
    public void onError(String errorMessage, String mode, String errorInfo) {
        MessageHandler handler = HandlerProvider.getHandler();
        EmptyEvent event = new EmptyEvent();
        handler.sendDelayed(Message.obtain(handler.handler, event), 0L);
    }

    @Override
    public void onPair(String key, String value) {

    }
}
