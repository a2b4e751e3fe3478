// Stand-in for the game's CollisionPlayerChaserWandererAI: wanders, chases players and hurts them on touch.
package necesse.entity.mobs.ai.behaviourTree.trees;

import necesse.entity.mobs.Mob;
import necesse.entity.mobs.ai.behaviourTree.AINode;

public class CollisionPlayerChaserWandererAI<T extends Mob> extends AINode<T> {
    public final CollisionChaserAI collisionPlayerChaserAI;

    public CollisionPlayerChaserWandererAI(int damage, int knockback) {
        collisionPlayerChaserAI = new CollisionChaserAI(damage, knockback);
    }

    /**
     * What a touch does to the player.
     */
    public static class CollisionChaserAI {
        public final int damage;
        public final int knockback;

        public CollisionChaserAI(int damage, int knockback) {
            this.damage = damage;
            this.knockback = knockback;
        }
    }
}
