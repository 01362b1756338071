// Stand-in for an AppLovin MAX reward (an ad service).
package com.applovin.mediation;

public class MaxReward {
}
