/*
 * Stand-in for the maker's ad SDK: one placement's frequency rule, as its remote config gives it.
 */
package com.seltatra.fusionadsdk.internal.config;

public class StrategyConfig {
    public String name;
    /** "d" daily, "h" hourly, "t" every n-th time, "p" first n launches. */
    public String intervalScale;
    public int interval;
}
