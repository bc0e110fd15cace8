/*
 * Parceler bean for one device model: a name, an image reference and six step texts, sp1 to sp6,
 * each with a getter and a setter. SubModelSearchWatcher lowercases getName() for every entry in
 * the models list, so each entry it searches needs a non-null name. @Parcel lets a chosen model be
 * passed on in an Intent.
 */
package com.zennora.calling.wifiCalling.model;

import org.parceler.Parcel;

/**
 * A device model with up to six Wi-Fi calling steps, as WifiEnableStepsActivity shows it.
 */
@Parcel
public class SubModelType {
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

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSp1() {
        return sp1;
    }

    public void setSp1(String sp1) {
        this.sp1 = sp1;
    }

    public String getSp2() {
        return sp2;
    }

    public void setSp2(String sp2) {
        this.sp2 = sp2;
    }

    public String getSp3() {
        return sp3;
    }

    public void setSp3(String sp3) {
        this.sp3 = sp3;
    }

    public String getSp4() {
        return sp4;
    }

    public void setSp4(String sp4) {
        this.sp4 = sp4;
    }

    public String getSp5() {
        return sp5;
    }

    public void setSp5(String sp5) {
        this.sp5 = sp5;
    }

    public String getSp6() {
        return sp6;
    }

    public void setSp6(String sp6) {
        this.sp6 = sp6;
    }
}
