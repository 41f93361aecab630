package com.valmelio.anynetworkmodule;

/**
 * Settings of the network service. timeOut is in seconds and applies to connect, read and write;
 * DEBUG logs each request. https and baseUrl are not read: every Logic names its own host.
 */
public class AnyConfig {
    public boolean DEBUG;
    public boolean https;
    public int timeOut;
    public String baseUrl;
}
