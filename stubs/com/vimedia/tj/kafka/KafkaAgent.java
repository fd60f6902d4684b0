// Stand-in for the ad mediation SDK's KafkaAgent (com.vimedia.tj.kafka): event upload, logged only.
package com.vimedia.tj.kafka;

import android.util.Log;

import java.util.Map;

public final class KafkaAgent {
    private KafkaAgent() {
    }

    public static void kafkaEvent(String name, Map<?, ?> values) {
        Log.i("kafka-standin", name + " " + values);
    }
}
