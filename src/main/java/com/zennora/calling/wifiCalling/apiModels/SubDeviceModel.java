/*
 * Gson target for one sub-model, read only through getters. The field names are the JSON keys.
 */
package com.zennora.calling.wifiCalling.apiModels;

/**
 * A device model of one company, with up to six Wi-Fi calling steps (steps 4 to 6 may be null).
 */
public class SubDeviceModel {
    private String name;
    private String imageUrl;
    /**
     * SubModelResponseCallback copies step1 to step6 into SubModelType and turns null steps 4 to 6
     * into empty strings.
     */
    private String step1;
    private String step2;
    private String step3;
    private String step4;
    private String step5;
    private String step6;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getStep1() {
        return step1;
    }

    public String getStep2() {
        return step2;
    }

    public String getStep3() {
        return step3;
    }

    public String getStep4() {
        return step4;
    }

    public String getStep5() {
        return step5;
    }

    public String getStep6() {
        return step6;
    }
}
