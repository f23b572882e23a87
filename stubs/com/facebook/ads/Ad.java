package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's Ad: the type its listeners are handed.
 */
public interface Ad {
}
