/*
 * Controls a zombie that spawns near the middle of a random field edge, at least 200 px from the
 * given player, and walks straight toward that player on each update. Its speed gets a small
 * random offset and also sets the pace of a walk animation that runs back and forth over 18 sprite
 * frames.
 */
package talraLor;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;

public class Vijand extends SpelObject{

    private final Instellingen instellingen;
    private final Integer[] constanten;
    private final Image[] images;
    
    private double spriteNummer;
    private double stapSnelheid;
    private double xdiff;
    private double ydiff;
    private SpelObject speler;
    
    public Vijand (int health, double speed, Instellingen inst, SpelObject sp) {
        instellingen = inst;
        constanten = instellingen.getConstanten();
        images = instellingen.getZombieSprites();
        
        speler = sp;
        r = 11;
        levens = health;
        // The difference of two uniform randoms lies in (-1, 1), so the speed differs from the
        // given value by less than 0.1.
        snelheid = speed + (Math.random() - Math.random()) / 10;
        spriteNummer = (int) (Math.random() * 18);
        stapSnelheid = 0.6 * snelheid;
        
        //onderstaande while-loop garandeert dat de zombies niet in de speler spawnen maar aan de rand
        //rand van speelveld wordt verdeeld in 4 vakjes -> random kiezen in welk vakje
        //maak vakje dikker dan zeg maar 1/5 en neem lange, dunne strook -> verdeel dit over 2 zijdes
        //geeft waarde voor x en y -> check of zombie in linerafstand 200px van speler spawnt
        while (xdiff * xdiff + ydiff * ydiff < 40000) {
            // The loop always runs at least once because xdiff and ydiff start at 0, and 40000 is
            // 200 squared. Cases 1 and 3 hug the left or right edge within 1/20 of the width, and
            // cases 2 and 4 hug the top or bottom edge within 1/15 of the height, each in the
            // middle fifth of the other axis.
            int roll = (int) (Math.random() * 4) + 1;
            switch (roll) {
                case 1:
                    x = constanten[2] + constanten[3] * (Math.random() / 20);
                    y = constanten[4] + constanten[5] * (0.4 + Math.random() / 5);
                    break;
                case 2:
                    x = constanten[2] + constanten[3] * (0.4 + Math.random() / 5);
                    y = constanten[4] + constanten[5] * (Math.random() / 15);
                    break;
                case 3:
                    x = constanten[2] + constanten[3] * (1 - Math.random() / 20);
                    y = constanten[4] + constanten[5] * (0.4 + Math.random() / 5);
                    break;
                case 4:
                    x = constanten[2] + constanten[3] * (0.4 + Math.random() / 5);
                    y = constanten[4] + constanten[5] * (1 - Math.random() / 15);
                    break;
            }
            xdiff = x - speler.x;
            ydiff = y - speler.y;
        }
                 
    }
    
    public double getdx() {
        return dx;
    }
    
    public double getdy() {
        return dy;
    }
    
    @Override
    public void update() {
        //wandel de sprite telkens heen en weer door de animatie
        spriteNummer += stapSnelheid;
        // The value bounces between 0 and 17, and the int cast turns it into a frame index.
        if (spriteNummer > 17) {
            spriteNummer = 17;
            stapSnelheid = -stapSnelheid;
        }
        if (spriteNummer < 0) {
            spriteNummer = 0;
            stapSnelheid = -stapSnelheid;
        }
        
        double xdiff = x - speler.x;
        double ydiff = y - speler.y;
        // atan only returns angles from -π/2 to π/2, so the quadrant is fixed by hand. Example:
        // zombie at (300, 100) and player at (100, 100) give xdiff 200 and hoek 0, and dx is
        // negated to -snelheid, so the zombie walks left toward the player.
        double hoek = Math.atan(ydiff / xdiff);
        richting = hoek;
        if (xdiff < 0) {
            richting += Math.PI;
        }
        dx = Math.cos(hoek) * snelheid;
        dy = Math.sin(hoek) * snelheid;
        if (xdiff > 0) {
            dy = - dy;
            dx = - dx;
        }
        
        if (x < r + constanten[2]) x = r + constanten[2];
        if (y < r + constanten[4]) y = r + constanten[4];
        if (x > constanten[2] + constanten[0] - r) x = constanten[2] + constanten[0] - r;
        if (y > constanten[4] + constanten[1] - r) y = constanten[4] + constanten[1] - r;
        
        x += dx;
        y += dy;
    }
    
    @Override
    public void draw(Graphics2D g) {
        AffineTransform atZombie = new AffineTransform();
        atZombie.translate(x, y);
        atZombie.rotate(richting - Math.PI / 2);
        atZombie.scale(0.5, 0.5);
        atZombie.translate(-images[(int) spriteNummer].getWidth(null) / 2, -images[(int) spriteNummer].getHeight(null) / 2);
        g.drawImage(images[(int) spriteNummer], atZombie, null);
    } 
    
}
