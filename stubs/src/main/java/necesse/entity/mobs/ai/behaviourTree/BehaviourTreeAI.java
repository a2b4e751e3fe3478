// Stand-in for the game's BehaviourTreeAI: a mob's AI, made of a tree of nodes.
package necesse.entity.mobs.ai.behaviourTree;

import necesse.entity.mobs.Mob;

public class BehaviourTreeAI<T extends Mob> {
    public final AINode<T> tree;

    public BehaviourTreeAI(T mob, AINode<T> tree) {
        this.tree = tree;
    }
}
