// Stand-in for the game's HoverStateTextures: a texture for the plain and the hovered state.
package necesse.gfx.ui;

import necesse.gfx.gameTexture.GameTexture;

public class HoverStateTextures {
    public final GameTexture active;
    public final GameTexture highlighted;

    public HoverStateTextures(GameTexture texture) {
        this.active = texture;
        this.highlighted = texture;
    }
}
