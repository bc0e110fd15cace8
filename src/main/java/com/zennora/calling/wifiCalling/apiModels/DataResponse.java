/*
 * Gson wrapper for the company list. getData returns null when the JSON has no data key.
 */
package com.zennora.calling.wifiCalling.apiModels;

import java.util.List;

/**
 * The server's answer for the company list: {"data": [company, ...]}.
 */
public class DataResponse {
    private List<CompanyModel> data;

    public List<CompanyModel> getData() {
        return data;
    }
}
