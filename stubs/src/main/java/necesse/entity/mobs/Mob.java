// Stand-in for the game's Mob: a creature with its stats and AI; it never lives in a level here.
package necesse.entity.mobs;

import necesse.engine.localization.Localization;
import necesse.engine.registries.IDData;
import necesse.entity.mobs.ai.behaviourTree.BehaviourTreeAI;

public class Mob {
    public final IDData idData = new IDData();
    public boolean isHostile;
    public BehaviourTreeAI<?> ai;
    private final int maxHealth;
    private int armor;
    private float speed;

    public Mob(int maxHealth) {
        this.maxHealth = maxHealth;
    }

    public int getID() {
        return idData.getID();
    }

    public String getStringID() {
        return idData.getStringID();
    }

    public String getDisplayName() {
        return Localization.translate("mob", getStringID());
    }

    public int getMaxHealth() {
        return maxHealth;
    }

    public int getArmor() {
        return armor;
    }

    public void setArmor(int armor) {
        this.armor = armor;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public boolean isBoss() {
        return false;
    }
}
