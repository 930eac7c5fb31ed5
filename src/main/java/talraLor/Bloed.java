/*
 * Blood splash that plays six sprite frames from the settings, one per update, drawn at its
 * position, rotated and scaled to a tenth around the image centre.
 */
package talraLor;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;

public class Bloed extends SpelObject{
    
    private int spriteNummer;
    private final Image images[];
    private final Instellingen instellingen;
  
    public Bloed(int x,int y, double richting,Instellingen inst) {
        instellingen=inst;
        images=instellingen.getBloedSprites();
        this.x=x;
        this.y=y;
        this.richting=richting;
        
    }
    
     @Override
    public void update() {
        
        spriteNummer++;
        // After frame 5 the index is held at 5 and the splash is marked dead, keeping draw inside
        // the six-image array.
        if(spriteNummer>5){
            spriteNummer=5;
            dood=true;
        }
    }

    @Override
    public void draw(Graphics2D g) {
        AffineTransform atBloed = new AffineTransform();
        atBloed.translate(x,y);
        atBloed.rotate(richting);
        atBloed.scale(0.1,0.1);
        atBloed.translate(-images[spriteNummer].getWidth(null)/2,-images[spriteNummer].getHeight(null)/2);
        g.drawImage(images[spriteNummer],atBloed,null);
       
    }
    
}
