/*
 * Stand-in for the maker's ad SDK: the remote config of one ad placement.
 */
package com.seltatra.fusionadsdk.internal.config;

public class AdPlaceConfig {
    public String sitesName;
    public StrategyConfig strategy;
}
