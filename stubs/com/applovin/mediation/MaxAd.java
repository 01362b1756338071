// Stand-in for an AppLovin MAX ad (an ad service).
package com.applovin.mediation;

public class MaxAd {
}
