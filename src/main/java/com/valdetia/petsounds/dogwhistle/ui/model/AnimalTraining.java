/*
 * Mutable holder for one training entry: an image int plus title, content and refer strings, all
 * stored as given with no null or empty checks.
 */
package com.valdetia.petsounds.dogwhistle.ui.model;

public class AnimalTraining {
    private int img;
    private String title;
    private String content;
    private String refer;

    /**
     * The image comes first here, unlike the name-first constructors of the other model classes,
     * so argument order matters at call sites.
     */
    public AnimalTraining(int img, String title, String content, String refer) {
        this.img = img;
        this.title = title;
        this.content = content;
        this.refer = refer;
    }

    public String getContent() {
        return content;
    }

    public int getImg() {
        return img;
    }

    public String getRefer() {
        return refer;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
