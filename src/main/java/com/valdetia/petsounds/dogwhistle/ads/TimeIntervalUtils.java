package com.valdetia.petsounds.dogwhistle.ads;

/**
 * The two moments the interstitial intervals are measured from (milliseconds since the epoch):
 * the launch, and the close of the last interstitial (0 when none has shown yet).
 */
public class TimeIntervalUtils {
    public static final TimeIntervalUtils INSTANCE = new TimeIntervalUtils();

    private long timeShowInterFromStart;
    private long timeShowInterFromBetween;

    private TimeIntervalUtils() {
    }

    public long getTimeShowInterFromStart() {
        return timeShowInterFromStart;
    }

    public void setTimeShowInterFromStart(long timeShowInterFromStart) {
        this.timeShowInterFromStart = timeShowInterFromStart;
    }

    public long getTimeShowInterFromBetween() {
        return timeShowInterFromBetween;
    }

    public void setTimeShowInterFromBetween(long timeShowInterFromBetween) {
        this.timeShowInterFromBetween = timeShowInterFromBetween;
    }
}
