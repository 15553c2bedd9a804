// Stand-in for the vivo ads SDK: the parameters of one ad request.
package com.vivo.mobilead.unified.base;

public class AdParams {
    public final String posId;
    public int fetchTimeout;
    public int splashOrientation;
    public int refreshIntervalSeconds;
    public String wxAppid;

    private AdParams(String posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final AdParams params;

        public Builder(String posId) {
            params = new AdParams(posId);
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            params.fetchTimeout = fetchTimeout;
            return this;
        }

        public Builder setSplashOrientation(int splashOrientation) {
            params.splashOrientation = splashOrientation;
            return this;
        }

        public Builder setRefreshIntervalSeconds(int refreshIntervalSeconds) {
            params.refreshIntervalSeconds = refreshIntervalSeconds;
            return this;
        }

        public Builder setWxAppid(String wxAppid) {
            params.wxAppid = wxAppid;
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
