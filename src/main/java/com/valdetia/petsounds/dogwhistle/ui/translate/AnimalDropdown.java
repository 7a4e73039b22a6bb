package com.valdetia.petsounds.dogwhistle.ui.translate;

/**
 * One pet in the translate spinners: only the drawable id of its icon, which also tells the
 * chosen pet apart.
 */
public class AnimalDropdown {
    private final int img;

    public AnimalDropdown(int img) {
        this.img = img;
    }

    public int getImg() {
        return img;
    }
}
