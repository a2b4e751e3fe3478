// Stand-in for the game's PlayerMob: the player's mob.
package necesse.entity.mobs;

public class PlayerMob extends Mob {

    public PlayerMob() {
        super(100);
    }
}
