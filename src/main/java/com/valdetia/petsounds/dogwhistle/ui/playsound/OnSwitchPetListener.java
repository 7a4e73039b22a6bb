/*
 * One no-argument callback that an implementer handles when a pet switch is asked for.
 */
package com.valdetia.petsounds.dogwhistle.ui.playsound;

public interface OnSwitchPetListener  {
    void switchPet();
}
