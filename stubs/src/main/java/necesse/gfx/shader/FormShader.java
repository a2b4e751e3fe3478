// Stand-in for the game's FormShader: the shader forms draw through; it draws nothing here.
package necesse.gfx.shader;

import java.awt.Point;
import java.awt.Rectangle;

public class FormShader {

    public FormShaderState startState(Point offset, Rectangle drawLimit) {
        return new FormShaderState();
    }

    public static class FormShaderState {

        public void end() {
        }
    }
}
