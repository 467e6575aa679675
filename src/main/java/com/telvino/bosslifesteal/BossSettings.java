/*
 * Per-boss lifesteal rules, looked up by entity type ID.
 */
package com.telvino.bosslifesteal;

public class BossSettings {

    public HealType healType = HealType.PERCENT;
    public float amount = 0.1f;
    public float activationThreshold = 0.3f;
}
