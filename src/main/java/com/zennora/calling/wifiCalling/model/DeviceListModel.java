/*
 * Parceler bean with an integer id, an image reference and a model name, each with a getter and a
 * setter. The id is a primitive int, so it reads 0 when it was never set.
 */
package com.zennora.calling.wifiCalling.model;

import org.parceler.Parcel;

/**
 * A company of the server's list, as the device grids show it.
 */
@Parcel
public class DeviceListModel {
    int id;
    String image;
    String modelName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
