/*
 * Mutable holder for a whistle entry: a title, a frequency label kept as a String rather than a
 * number, and sound and image ints.
 */
package com.valdetia.petsounds.dogwhistle.ui.model;

public class AnimalWhistle {
    private String title;
    private String Hz ;
    private int sound ;
    private int img ;

    /**
     * Parameter order is title, sound, img, hz, which differs from field order; Hz needs no this
     * prefix because the lowercase parameter name differs from the field.
     */
    public AnimalWhistle(String title, int sound, int img, String hz) {
        this.title = title;
        Hz = hz;
        this.sound = sound;
        this.img = img;
    }

    public String getHz() {
        return Hz;
    }

    public int getImg() {
        return img;
    }

    public int getSound() {
        return sound;
    }

    public String getTitle() {
        return title;
    }

    public void setHz(String hz) {
        Hz = hz;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
