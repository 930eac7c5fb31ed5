/*
 * Text image that grows from a scale of 0.05 by a fixed step each update while staying centred in
 * the play frame, and is marked dead once the scale passes 0.25.
 */
package talraLor;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;

public class GroeiendeTekst extends SpelObject {
    
    private final Integer[] constanten;
    private final Image tekst;
    private final Instellingen instellingen;
    private final double groeiFactor;
    private double schaalFactor;
   

    public GroeiendeTekst(Image im,double groeiGetal,Instellingen inst ) {
        schaalFactor=0.05;
        instellingen=inst;
        constanten=instellingen.getConstanten();
        tekst=im;
        groeiFactor=groeiGetal;
        // Centre of the frame is 20+950/2 = 495 by 50+700/2 = 400; an image 1000 wide at scale
        // 0.05 starts at x = 495-25 = 470.
        x=constanten[2]+constanten[3]/2 - schaalFactor*tekst.getWidth(null)/2.0;
        y=constanten[4]+constanten[5]/2 - schaalFactor*tekst.getHeight(null)/2.0;
    }
    
    @Override
    public void update() {
        
        schaalFactor +=groeiFactor;
        if(schaalFactor>0.25) dood=true;
        x=constanten[2]+constanten[3]/2 - schaalFactor*tekst.getWidth(null)/2.0;
        y=constanten[4]+constanten[5]/2 - schaalFactor*tekst.getHeight(null)/2.0;
       
        
    }

    @Override
    public void draw(Graphics2D g) {
        AffineTransform atTekst = new AffineTransform();
        atTekst.translate(x,y);
        atTekst.scale(schaalFactor, schaalFactor);
        g.drawImage(tekst,atTekst,null);
       
    }
    
}
