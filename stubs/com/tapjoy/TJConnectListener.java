// Stand-in for Tapjoy's connect result (an offerwall service).
package com.tapjoy;

public interface TJConnectListener {
    void onConnectSuccess();

    void onConnectFailure();
}
