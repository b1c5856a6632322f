// Stand-in for libVLC's MediaPlayer inside the VLC player view (not served here): keeps the
// play state, time and volume; decodes and renders nothing.
package org.videolan.libvlc;

public class MediaPlayer {

    private boolean playing;
    private boolean released;
    private long timeMs;
    private int volume = 100;

    public void play() {
        if (!released) {
            playing = true;
        }
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
        timeMs = 0;
    }

    public void release() {
        stop();
        released = true;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setTime(long timeMs) {
        this.timeMs = Math.max(0, timeMs);
    }

    /**
     * Time never advances while playing: this returns only what setTime or stop last set.
     */
    public long getTime() {
        return timeMs;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
