// Stands for com.denzcoskun:ImageSlideshow's SlideModel (the library is not served): one slide's image.
package com.denzcoskun.imageslider.models;

public class SlideModel {
    public String imageUrl;
}
