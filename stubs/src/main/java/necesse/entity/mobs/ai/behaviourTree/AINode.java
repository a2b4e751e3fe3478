// Stand-in for the game's AINode: a node of a mob's behaviour tree; nothing ticks it here.
package necesse.entity.mobs.ai.behaviourTree;

import necesse.entity.mobs.Mob;

public abstract class AINode<T extends Mob> {
}
