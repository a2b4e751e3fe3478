// Stand-in for the game's GameResources: the shared shaders.
package necesse.gfx;

import necesse.gfx.shader.FormShader;

public class GameResources {
    public static final FormShader formShader = new FormShader();
}
