// Stand-in for the game's Biome: known by its string ID.
package necesse.level.maps.biomes;

public class Biome {
    private final String stringID;

    public Biome(String stringID) {
        this.stringID = stringID;
    }

    public String getStringID() {
        return stringID;
    }
}
