// Stand-in for the com.ads.sapp ad wrapper's ApAdError (not served by any registry): why an ad did not load or show.
package com.ads.sapp.ads.wrapper;

public class ApAdError {
    private final String message;

    public ApAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ApAdError{" + message + "}";
    }
}
