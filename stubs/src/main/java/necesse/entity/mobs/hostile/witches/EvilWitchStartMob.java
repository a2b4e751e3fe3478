// Stand-in for the game's EvilWitchStartMob: the witch that starts an event; it is not flagged hostile.
package necesse.entity.mobs.hostile.witches;

import necesse.entity.mobs.Mob;

public class EvilWitchStartMob extends Mob {

    public EvilWitchStartMob() {
        super(500);
    }
}
