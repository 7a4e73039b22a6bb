package com.valdetia.petsounds.dogwhistle.ui.intro.model;

/**
 * One intro page: an image (0 when the page has none), its title and the background drawable the
 * page is drawn on.
 */
public class IntroModel {
    private int image;
    private String title;
    private int background;

    public IntroModel(int image, String title, int background) {
        this.image = image;
        this.title = title;
        this.background = background;
    }

    public String getTitle() {
        return title;
    }

    public int getBackground() {
        return background;
    }
}
