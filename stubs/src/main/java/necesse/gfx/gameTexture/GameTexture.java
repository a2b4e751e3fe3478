// Stand-in for the game's GameTexture: a picture read from the class path; drawing it draws nothing.
package necesse.gfx.gameTexture;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class GameTexture {
    private static final Map<String, GameTexture> loaded = new HashMap<>();

    private final int width;
    private final int height;

    private GameTexture(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Reads resources/path.png where the class path has it, and gives an empty texture where it
     * has not.
     */
    public static synchronized GameTexture fromFile(String path) {
        return loaded.computeIfAbsent(path, p -> {
            try (InputStream in = GameTexture.class.getClassLoader().getResourceAsStream("resources/" + p + ".png")) {
                BufferedImage image = in == null ? null : ImageIO.read(in);
                return image == null ? new GameTexture(0, 0) : new GameTexture(image.getWidth(), image.getHeight());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public DrawOptions initDraw() {
        return new DrawOptions();
    }

    /**
     * How a texture would be drawn; the renderer is not rebuilt, so draw does nothing.
     */
    public static class DrawOptions {

        public DrawOptions color(Color color) {
            return this;
        }

        public DrawOptions brightness(float brightness) {
            return this;
        }

        public DrawOptions mirrorY() {
            return this;
        }

        public void draw(int x, int y) {
        }
    }
}
