/*
 * One-method callback, no arguments, telling an implementer to reset.
 */
package com.valdetia.petsounds.dogwhistle.ui.translate;

public interface OnResetListener {
    void reset();
}
