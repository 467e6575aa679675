// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public enum ForgeRegistries {
    ENTITY_TYPES;

    /**
     * No registry lookup; reads the type's key.
     */
    public ResourceLocation getKey(EntityType type) {
        return type.key();
    }
}
