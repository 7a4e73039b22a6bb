/*
 * Two-method callback asking an implementer to pause or resume a timer.
 */
package com.valdetia.petsounds.dogwhistle.ui.translate;

public interface TimerControlListener {
    void onPauseTimer();
    void onResumeTimer();
}
