/*
 * Log sink that writes each message through LogHelper.logInfoConcat under the agent's tag with a
 * "msg : " prefix; the Throwable argument is not logged.
 */
package app.track.headline;

import com.vimedia.track.headline.HeadLineAgent;

import app.log.util.LogHelper;
import app.feed.log.LogSink;

public class HeadLineLogger implements LogSink {
    public final HeadLineAgent agent;

    public HeadLineLogger(HeadLineAgent agent) {
        this.agent = agent;
    }

    @Override
    public void log(String msg, Throwable tr) {
        LogHelper.logInfoConcat("msg : ", msg, agent.tag);
    }
}
