/*
 * Read-only Parceler holder of five step lines. It has no setters, so its values come from
 * deserialization or from code in this package that can reach the package-private fields.
 */
package com.zennora.calling.wifiCalling.model;

import org.parceler.Parcel;

/**
 * Wi-Fi calling steps handed to WifiCallingActivity under "dataList" (step 5 may be the text "null").
 */
@Parcel
public class Datalist {
    String l1;
    String l2;
    String l3;
    String l4;
    String l5;

    public String getL1() {
        return l1;
    }

    public String getL2() {
        return l2;
    }

    public String getL3() {
        return l3;
    }

    public String getL4() {
        return l4;
    }

    public String getL5() {
        return l5;
    }
}
