package com.privilio.app.room.AttractionImage;

/**
 * One image of an attraction. imageSize names the variant, e.g. "attImgMainLarge"; imagePath is its
 * address and imageName the file name it is cached under.
 */
public class AttractionImage {
    private String imageSize;
    private String imagePath;
    private String imageName;

    public String getImageSize() {
        return imageSize;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImageName() {
        return imageName;
    }
}
