/*
 * Bullet: moves in a straight line at 15 pixels per update along the given angle, is drawn as a
 * black circle of radius r, and reports when it leaves the play area.
 */
package talraLor;

import java.awt.Color;
import java.awt.Graphics2D;

public class Kogel extends SpelObject {
    
    private final Integer[] constanten;
    private final Instellingen instellingen;
    
    public Kogel(double hoek,double x, double y,Instellingen inst, int r) {
        
        instellingen=inst;
        constanten=instellingen.getConstanten();
        
        this.x = x;
        this.y = y;
        this.r= r;
        snelheid = 15;
        kleur = Color.BLACK;
        dx=Math.cos(hoek)*snelheid;
        dy=Math.sin(hoek)*snelheid;
    }
    
     @Override
    public void update() {
        x+=dx;
        y+=dy;
    }

     //controleert of kogel buiten Beeld gaat.
    public boolean buitenBeeld(){
         // Bounds are a margin of 20 left and right and 50 top and bottom, each shifted by r: for
         // r 5 the bullet is out below x 15 or y 45.
         if(x < constanten[2]-r ||  x > constanten[0]-constanten[2]-r
         || y < constanten[4]-r ||  y > constanten[1]-constanten[4]-r){
             return true;
         }
         else return false;
    }
    @Override
    public void draw(Graphics2D g) {
        
        g.setColor(kleur);
        g.fillOval((int)(x-r),(int)(y-r), 2*r, 2*r);
       
    }
    
}
