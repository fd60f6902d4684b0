/*
 * Runs as a scheduled TimerTask. Each run asks the holder's predictor for its predicted speed and
 * ignores the returned value.
 */
package app.preload.predictor;

import java.util.TimerTask;

/**
 * 预测器定时器任务
 *
 */
public class PredictorTimerTask extends TimerTask {

    public final PredictorHolder holder;

    public PredictorTimerTask(PredictorHolder networkPred) {
        super();
        this.holder = networkPred;
    }

    /**
     * 定时调用预测器获取预测速度
     */
    @Override
    public void run() {
        holder.predictor.getPredictedSpeed();
    }
}
