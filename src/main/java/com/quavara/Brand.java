/*
 * Holds a brand's id and image URL strings, set in the constructor and read back through getters.
 */
package com.quavara;

public class Brand {
    String id, imageUrl;

    public Brand(String id, String imageUrl) {
        this.id = id;
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
