/*
 * A plain Gson target with no setters: reflection fills its fields from the JSON keys id, name and
 * imageUrl.
 */
package com.zennora.calling.wifiCalling.apiModels;

/**
 * A company (device maker) of the server's list; its id asks for its sub-models.
 */
public class CompanyModel {
    private int id;
    private String name;
    private String imageUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
