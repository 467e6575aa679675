package com.telvino.bosslifesteal;

/**
 * How a boss heals per player kill. The meaning of amount depends on this, and FULL ignores it.
 */
public enum HealType {
    FLAT,      // flat HP heal
    PERCENT,   // % max health
    FULL       // full heal
}
