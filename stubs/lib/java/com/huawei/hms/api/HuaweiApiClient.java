// Stand-in for com.huawei.hms.api.HuaweiApiClient (HMS push 2.x, not served). There is no HMS here: the
// client never gets connected and reports no connection events.
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiClient {

    private HuaweiApiClient() {
    }

    /** Never connected, as there is no HMS to connect to. */
    public boolean isConnected() {
        return false;
    }

    public void connect() {
    }

    public void disconnect() {
    }

    public interface ConnectionCallbacks {
        void onConnected();

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder addApi(Object api) {
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            return this;
        }

        public HuaweiApiClient build() {
            return new HuaweiApiClient();
        }
    }
}
