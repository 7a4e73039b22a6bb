/*
 * Callback reporting to an implementer whether a timer is running.
 */
package com.valdetia.petsounds.dogwhistle.ui.translate;

public interface OnTimerRunningListener {
    void onTimerRunning(boolean isRunning);
}
