package org.lzh.framework.updatepluginlib.model;

/**
 * Stand-in for the update library's CheckEntity: the method and URL of the version check.
 */
public class CheckEntity {
    private String method = "GET";
    private String url;

    public String getMethod() {
        return method;
    }

    public CheckEntity setMethod(String method) {
        this.method = method;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public CheckEntity setUrl(String url) {
        this.url = url;
        return this;
    }
}
