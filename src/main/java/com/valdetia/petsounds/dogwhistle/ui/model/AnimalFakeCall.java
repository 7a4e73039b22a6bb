/*
 * Mutable data holder for one animal: a name, three int values for image, fake-call image and
 * video, and a boolean flag. Each value is stored exactly as passed, with no checks, so a null
 * name stays null.
 */
package com.valdetia.petsounds.dogwhistle.ui.model;

public class AnimalFakeCall {
    private String name;
    private int img;
    private int imgFakeCall;
    private int video;
    private boolean type;

    /**
     * Both image ints are plain ints of the same type, so swapping imgFakeCall and img at a call
     * site compiles without error.
     */
    public AnimalFakeCall(String name, int img, int imgFakeCall, int video, boolean type) {
        this.name = name;
        this.img = img;
        this.imgFakeCall = imgFakeCall;
        this.video = video;
        this.type = type;
    }

    public int getImg() {
        return img;
    }

    public int getImgFakeCall() {
        return imgFakeCall;
    }

    public String getName() {
        return name;
    }

    public int getVideo() {
        return video;
    }

    public boolean isType() {
        return type;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setImgFakeCall(int imgFakeCall) {
        this.imgFakeCall = imgFakeCall;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public void setVideo(int video) {
        this.video = video;
    }
}
