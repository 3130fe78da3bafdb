/*
 * Maps an item to the key the caches group it under.
 */
package com.seltatra.commons.cache;

public interface KeyExtractor<ITEM, KEY> {
    KEY extractKey(ITEM item);
}
