// Part of the uCrop stand-in (see ../UCrop): an aspect ratio the crop screen offers.
package com.yalantis.ucrop.model;

public class AspectRatio {
    final String title;
    final float x, y;

    public AspectRatio(String title, float x, float y) {
        this.title = title;
        this.x = x;
        this.y = y;
    }

    public float getAspectRatioX() {
        return x;
    }

    public float getAspectRatioY() {
        return y;
    }
}
