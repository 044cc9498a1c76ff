// Stand-in for the AppLovin MAX SDK's ad (not served): a loaded ad of one unit.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
