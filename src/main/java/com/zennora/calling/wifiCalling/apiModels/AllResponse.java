/*
 * Gson fills data by reflection, and T is the payload type the endpoint declares.
 */
package com.zennora.calling.wifiCalling.apiModels;

/**
 * The server's answer for a device list: {"data": ...}.
 */
public class AllResponse<T> {
    private T data;

    public T getData() {
        return data;
    }
}
