/*
 * Places a pickup at a random point in the playing field and draws the sprite for its randomly
 * chosen kind; update does nothing, so it never moves.
 */
package talraLor;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;

public class Upgrade extends SpelObject {
    
    private final Instellingen instellingen;
    private final Integer[] constanten;
    private final Image[] images;
    
    public Upgrade (int r, Instellingen inst) {
        instellingen = inst;
        constanten = instellingen.getConstanten();
        images = instellingen.getUpgradeImages();
        
        this.r = r;
        // Keeps a margin of r from each edge so the whole circle fits inside the field. With left
        // edge 0, width 800 and r 20, x falls in [20, 780).
        x = constanten[2] + r + Math.random() * (constanten[3] - 2 * r);
        y = constanten[4] + r + Math.random() * (constanten[5] - 2 * r);
        // The kind is 1 to 4, and draw picks images[welkeupgrade - 1].
        welkeupgrade = (int) (Math.random() * 4) + 1;
        kleur = Color.WHITE;
    }
    
    public int getUpgrade() {
        return welkeupgrade;
    }
    
    @Override
    public void update() {
        
    }
    
    @Override
    public void draw(Graphics2D g) {
        AffineTransform atUpgrade = new AffineTransform();
        atUpgrade.translate(x, y);
        atUpgrade.rotate(richting);
        atUpgrade.scale(0.2, 0.2);
        atUpgrade.translate(-images[welkeupgrade - 1].getWidth(null) / 2, -images[welkeupgrade - 1].getHeight(null) / 2);
        g.drawImage(images[welkeupgrade - 1], atUpgrade, null);
    }
    
}
