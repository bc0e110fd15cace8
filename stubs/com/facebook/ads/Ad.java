// Stand-in for Audience Network's Ad: what a listener is told about.
package com.facebook.ads;

/**
 * Declares no methods, unlike the real Ad, which declares destroy() and getPlacementId().
 */
public interface Ad {
}
