// Stand-in for the game's DamageType: a kind of damage, known by its string ID.
package necesse.entity;

public class DamageType {
    public final String stringID;

    public DamageType(String stringID) {
        this.stringID = stringID;
    }
}
