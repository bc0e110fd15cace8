/*
 * Gson wrapper for a company's sub-models. SubModelResponseCallback copies getData into an
 * ArrayList.
 */
package com.zennora.calling.wifiCalling.apiModels;

import java.util.List;

/**
 * The server's answer for one company's sub-models: {"data": [sub-model, ...]}.
 */
public class SubModelResponse {
    private List<SubDeviceModel> data;

    public List<SubDeviceModel> getData() {
        return data;
    }
}
