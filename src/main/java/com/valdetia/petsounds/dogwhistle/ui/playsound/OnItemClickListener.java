/*
 * Callback contract for pushing an icon id, a title and a checked flag to its implementer.
 */
package com.valdetia.petsounds.dogwhistle.ui.playsound;

public interface OnItemClickListener {

    void changeIconLeft(int DrawerIcon);
    void changeTitle(String title);
    void check(Boolean isCheck);

}
