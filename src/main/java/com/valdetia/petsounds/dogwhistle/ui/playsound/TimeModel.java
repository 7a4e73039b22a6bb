package com.valdetia.petsounds.dogwhistle.ui.playsound;

/**
 * One entry of the delayed-start spinner. The label is also the key PlaySoundActivity turns into a
 * delay, so it is kept exactly as given.
 */
public class TimeModel {
    private final String time;

    public TimeModel(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
