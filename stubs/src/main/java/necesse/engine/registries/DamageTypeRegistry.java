// Stand-in for the game's DamageTypeRegistry: the damage types weapons deal.
package necesse.engine.registries;

import necesse.entity.DamageType;

public class DamageTypeRegistry {
    public static final DamageType NORMAL = new DamageType("normal");
    public static final DamageType MELEE = new DamageType("melee");
    public static final DamageType RANGED = new DamageType("ranged");
    public static final DamageType MAGIC = new DamageType("magic");
    public static final DamageType SUMMON = new DamageType("summon");
}
