/*
 * Mutable holder pairing an animal name with an image int and a sound int; the constructor and
 * setters store values unchecked, and getters return them unchanged.
 */
package com.valdetia.petsounds.dogwhistle.ui.model;

public class AnimalSound {
    private String name;
    private int img;
    private int sound;

    public AnimalSound(String name, int img, int sound) {
        this.name = name;
        this.img = img;
        this.sound = sound;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public int getSound() {
        return sound;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }
}
