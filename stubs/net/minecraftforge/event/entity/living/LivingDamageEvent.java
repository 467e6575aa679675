// Stand-in for Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

/**
 * Carries no source or amount, unlike Forge's.
 */
public record LivingDamageEvent(LivingEntity getEntity) {
}
