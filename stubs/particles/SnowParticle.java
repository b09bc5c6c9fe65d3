// Stand-in for android-snowfall's Snowflake (renamed internal particles.SnowParticle): one flake of
// SnowfallView. recycle is the member this app's files set; the rest is what SnowfallView needs.
package particles;

import java.util.Random;

public class SnowParticle {

    /** When true, a flake that leaves the bottom starts again at the top; when false it stops there. */
    public boolean recycle = true;
    public float x, y, radius, speed;
    public boolean falling = true;

    /** Puts the flake back above the top edge at a random place, size and speed. */
    public void reset(Random random, int width, int height, boolean anywhere) {
        radius = 2f + random.nextFloat() * 6f;
        speed = 1f + random.nextFloat() * 3f;
        x = random.nextFloat() * width;
        y = anywhere ? random.nextFloat() * height : -radius;
        falling = true;
    }

    /** Moves the flake one frame down; at the bottom it restarts if recycle is set, else it stops. */
    public void update(Random random, int width, int height) {
        if (!falling) {
            return;
        }
        y += speed;
        x += (random.nextFloat() - 0.5f);
        if (y - radius > height) {
            if (recycle) {
                reset(random, width, height, false);
            } else {
                falling = false;
            }
        }
    }
}
