/*
 * Parceler bean for one country: a display name, an image reference and its SIM types in
 * setCountryType. A tapped country row wraps it into the "sim" extra, and SimListActivity lists
 * those SIM types and takes its title from the name.
 */
package com.zennora.calling.wifiCalling.model;

import org.parceler.Parcel;

import java.util.ArrayList;

/**
 * A country of sim.json with its SIM card types.
 */
@Parcel
public class CountryItem {
    String name;
    String image;
    ArrayList<SimListModel> setCountryType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public ArrayList<SimListModel> getSetCountryType() {
        return setCountryType;
    }

    public void setSetCountryType(ArrayList<SimListModel> setCountryType) {
        this.setCountryType = setCountryType;
    }
}
