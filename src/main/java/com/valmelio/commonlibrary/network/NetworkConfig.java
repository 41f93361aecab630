package com.valmelio.commonlibrary.network;

import com.valmelio.anynetworkmodule.AnyConfig;

/**
 * The app's network settings (DEBUG, https, timeOut, baseUrl), set by AppLauncher.
 */
public class NetworkConfig extends AnyConfig {
}
