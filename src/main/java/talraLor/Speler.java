/*
 * Controls the player's tank. Each update reads the drive, turn and fire flags set from outside,
 * moves the tank and keeps it inside the playing field, and points the barrel at the mouse
 * position taken from SpelPaneel. Firing goes through a Swing Timer: its callback,
 * actionPerformed, builds a Kogel from the latest aim angle, passes it to SpelPaneel and stops the
 * timer. The body and the barrel are drawn as two sprites, each with its own rotation, centered on
 * the same point.
 */
package talraLor;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.AffineTransform;

import javax.swing.Timer;

public class Speler extends SpelObject implements ActionListener {
    
    private final SpelPaneel spelPaneel;
    private final Instellingen instellingen;
    /**
     * As used below, indices 2 and 4 are the field's left and top edges, 3 and 5 are its width and
     * height, and 6 and 7 are the starting position.
     */
    private final Integer[] constanten;
    private final Image[] images;
    private final int schietDelay = 200;
    /**
     * Fires actionPerformed after the 200 ms delay, and because the callback stops the timer, each
     * start gives one shot.
     */
    private final Timer schietTimer = new Timer(schietDelay, this);
    
    private int vooruit;
    private int draaien;
    private boolean schiet = false;
    private double schietrichting;
    private boolean schietUpgrade;
    
    public Speler (SpelPaneel spelpaneel, Instellingen inst) {
        spelPaneel = spelpaneel;
        instellingen = inst;
        constanten = instellingen.getConstanten();
        images = instellingen.getTankSprites();
                
        r = 20;
        snelheid = 10;
        levens = 2;
        richting = - Math.PI / 2;
        richtingLoop = - Math.PI / 2;
        x = constanten[6];
        y = constanten[7];
    }
    
    public void setVooruit (int i) {
        vooruit = i;
    }
    
    public void setDraaien(int i) {
        draaien = i;
    }
    
    public void setSchiet (boolean b) {
        schiet = b;
    }
    
    public void setSchietUpgrade (boolean b) {
        schietUpgrade = b;
    }
    
    public int getLevens() {
        return levens;
    }
    
    /**
     * Never drops below zero; the dead flag is set by the next update, not here.
     */
    public void hit() {
        if (levens > 0) {
            levens--;
        }
    }
    
    @Override
    public void update() {
        
        //controleer levens
        if (levens < 1) {
            dood = true;
        }
        
        //maak een loop die gelijk blijft met de coördinaten van de muis
        richtingLoop = Math.PI / 2 + Math.atan2((spelPaneel.getMouseY() - y), (spelPaneel.getMouseX() - x));
        
        //bewegen
        if (draaien != 0) {
            richting += Math.signum(draaien) * Math.PI / 20;
        }
        // Driving is skipped while turning, so in one update the tank either rotates by π/20 or
        // moves. For example, richting -π/2 and snelheid 10 give dx ≈ 0 and dy = -10, which is
        // upward on screen, and reverse negates both.
        if (vooruit != 0 && draaien == 0) {
            dx = Math.cos(richting) * snelheid;
            dy = Math.sin(richting) * snelheid;
            if (vooruit < 0) {
                dx = - dx;
                dy = - dy;
            }
            x += dx;
            y += dy;
        }
        
        //beperk speler tot spelveld
        if (x < constanten[2] + r) x = constanten[2] + r;
        if (y < constanten[4] + r) y = constanten[4] + r;
        if (x > constanten[2] + constanten[3] - r) x = constanten[2] + constanten[3] - r;
        if (y > constanten[4] + constanten[5] - r) y = constanten[4] + constanten[5] - r;
        
        dx = 0;
        dy = 0;
        
        //schieten -> maak kogel
        if (schiet) {
            // Subtracting π/2 turns the barrel angle back into the atan2 aim angle, and the
            // difference of two uniform randoms adds a spread within ±0.05 rad.
            schietrichting = richtingLoop - Math.PI / 2 + (Math.random() - Math.random()) / 20;
            schietTimer.start();
        }
    }
    
    @Override
    public void draw(Graphics2D g) {
        // The transform steps apply to the image from last to first: center it on the origin,
        // scale it to a fifth, rotate it, then move it to (x, y). The barrel uses richtingLoop
        // unchanged because π/2 is already added to it.
        AffineTransform atTank = new AffineTransform();
        AffineTransform atLoop = new AffineTransform();
        atTank.translate(x, y);
        atLoop.translate(x, y);
        atTank.rotate(richting - Math.PI / 2);
        atLoop.rotate(richtingLoop);
        atTank.scale(0.2, 0.2);
        atLoop.scale(0.2, 0.2);
        atTank.translate(-images[0].getWidth(null) / 2, -images[0].getHeight(null) / 2);
        atLoop.translate(-images[1].getWidth(null) / 2, -images[1].getHeight(null) / 2);
        g.drawImage(images[0], atTank, null);
        g.drawImage(images[1], atLoop, null);
    }
    
    @Override
    public void actionPerformed (ActionEvent ae) {
        if (instellingen.isSound()) {
            SoundEnum.ShootingSound.sound.stop();
            SoundEnum.ShootingSound.sound.play();
        }
        
        // The upgrade only changes the last Kogel argument, from 2 to 4, and the position is
        // truncated to int.
        if (!schietUpgrade) {
            spelPaneel.addKogel(new Kogel(schietrichting, (int) x, (int) y, instellingen, 2));
        } else {
            spelPaneel.addKogel(new Kogel(schietrichting, (int) x, (int) y, instellingen, 4));
        }
            
        schietTimer.stop();
    }

    
}
