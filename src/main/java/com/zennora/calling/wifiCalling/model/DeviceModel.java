/*
 * Read-only Parceler bean with a name, an image and six spec strings, sp1 to sp6. Having no
 * setters, it gets its values from JSON parsing or Parceler, and Gson leaves any field missing
 * from the reply as null.
 */
package com.zennora.calling.wifiCalling.model;

import org.parceler.Parcel;

/**
 * A device of the server's latest, upcoming and Android 14 lists (Gson names the fields' JSON names).
 */
@Parcel
public class DeviceModel {
    String name;
    String image;
    String sp1;
    String sp2;
    String sp3;
    String sp4;
    String sp5;
    String sp6;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getSp1() {
        return sp1;
    }

    public String getSp2() {
        return sp2;
    }

    public String getSp3() {
        return sp3;
    }

    public String getSp4() {
        return sp4;
    }

    public String getSp5() {
        return sp5;
    }

    public String getSp6() {
        return sp6;
    }
}
