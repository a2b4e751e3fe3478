// Stand-in for the game's IncursionBiome: an incursion, shown by its tablet.
package necesse.level.maps.incursion;

import necesse.gfx.gameTexture.GameTexture;

public class IncursionBiome {
    private final String stringID;

    public IncursionBiome(String stringID) {
        this.stringID = stringID;
    }

    public GameTexture getTabletSprite() {
        return GameTexture.fromFile("items/" + stringID + "tablet");
    }
}
