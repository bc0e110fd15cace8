/*
 * Parceler bean for one carrier: a name, an image reference and five step texts, each with a
 * getter and a setter. @Parcel lets screens pass it in an Intent through Parcels.wrap and unwrap,
 * as the tests do with the "carrier_model" extra. A step may be an empty string, and the steps
 * screen then hides that step together with its divider.
 */
package com.zennora.calling.wifiCalling.model;

import org.parceler.Parcel;

/**
 * A carrier's Wi-Fi calling steps, read from allcarriernetwork.json (steps "1" to "5").
 */
@Parcel
public class CarrierNetworkListModel {
    String name;
    String image;
    String st1;
    String st2;
    String st3;
    String st4;
    String st5;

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

    public String getSt1() {
        return st1;
    }

    public void setSt1(String st1) {
        this.st1 = st1;
    }

    public String getSt2() {
        return st2;
    }

    public void setSt2(String st2) {
        this.st2 = st2;
    }

    public String getSt3() {
        return st3;
    }

    public void setSt3(String st3) {
        this.st3 = st3;
    }

    public String getSt4() {
        return st4;
    }

    public void setSt4(String st4) {
        this.st4 = st4;
    }

    public String getSt5() {
        return st5;
    }

    public void setSt5(String st5) {
        this.st5 = st5;
    }
}
