// Stand-in: com.motorola.otalib.cdsservice.webdataobjects.WebRequest is a web request of the bundled OTA library (not served), as
// app/update/util/UpdateHelper reads and writes it as JSON: URL, retries, HTTP method, query parameters, payload and proxy.
package com.motorola.otalib.cdsservice.webdataobjects;

import java.util.HashMap;

import payload.WebRequestPayload;

public final class WebRequest {
    private final String url;
    private final int retries;
    private final String httpMethod;
    private final HashMap<String, String> queryParams;
    private final WebRequestPayload payload;
    private final String proxyHost;
    private final int proxyPort;

    public WebRequest(String url, int retries, String httpMethod, HashMap<String, String> queryParams, WebRequestPayload payload,
            String proxyHost, int proxyPort) {
        this.url = url;
        this.retries = retries;
        this.httpMethod = httpMethod;
        this.queryParams = queryParams;
        this.payload = payload;
        this.proxyHost = proxyHost;
        this.proxyPort = proxyPort;
    }

    public String getUrl() {
        return url;
    }

    public int getRetries() {
        return retries;
    }

    public String getHttpMethod() {
        return httpMethod;
    }

    public HashMap<String, String> getQueryParams() {
        return queryParams;
    }

    public WebRequestPayload getPayload() {
        return payload;
    }

    public String getProxyHost() {
        return proxyHost;
    }

    public int getProxyPort() {
        return proxyPort;
    }
}
