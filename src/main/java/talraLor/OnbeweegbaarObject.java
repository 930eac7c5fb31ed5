/*
 * A stationary game object: update does nothing, and draw scales its image into a 2r-wide square
 * centred on (x, y).
 */
package talraLor;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;

public class OnbeweegbaarObject extends SpelObject{
    private Image objectImage;

    public OnbeweegbaarObject (int x, int y, int r) {
        this.r = r;
        this.x = x;
        this.y = y;
        kleur = Color.WHITE;

    }
    public OnbeweegbaarObject (Image img, int x, int y, int r) {
        this.r = r;
        this.x = x;
        this.y = y;
        kleur = Color.WHITE;
        objectImage = img;

    }

    public void update() {
    }

    public void draw(Graphics2D g) {
        // With x=50, y=30 and r=10, the image fills the 20x20 square whose top-left corner is (40,
        // 20).
        g.drawImage(objectImage, (int) (x-r), (int) (y-r), 2*r,2*r, null);
    }
}
