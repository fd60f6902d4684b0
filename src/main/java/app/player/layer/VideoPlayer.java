package app.player.layer;

/** The player the layers read and drive: its position, length and buffer (ms and percent), play and pause, seek. */
public interface VideoPlayer {
    long getCurrentPosition();

    long getDuration();

    int getBufferedPercentage();

    boolean isPlaying();

    void start();

    void pause();

    void seekTo(long position);
}
