/*
 * Expanding yellow ring: each update grows the radius by a fifteenth of rMax and fades alpha and
 * green by 17, until the radius passes rMax.
 */
package talraLor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;

public class Impact extends SpelObject{
    
    private final int rMax;
    private final int toename;
    private int doorzichtbaarheid;
    private ArrayList<Vijand> alGeraakt;
    
    public Impact(int x, int y,int rMax) {
        alGeraakt=new ArrayList<>();
        this.x = x;
        this.y = y;
        r = 2;
        this.rMax=rMax;
        kleur = Color.yellow;
        // Integer step: rMax 60 gives 4, so after 15 updates r is 62 and the ring dies; rMax below
        // 15 gives a step of 0.
        toename = rMax/15;
        doorzichtbaarheid=255;
          
    }
    
    public void addVijand(Vijand vijand){
        alGeraakt.add(vijand);
    }
    
    public ArrayList<Vijand> getGeraakt(){
        return alGeraakt;
    }
    
    @Override
    public void update(){
        r += toename;
        doorzichtbaarheid -=17;//zodat deze na 15 iteraties 0 is.
        int groen=kleur.getGreen()-17;
        
        // Clamping to 1 keeps the values in the 0 to 255 range the Color constructor accepts.
        if(doorzichtbaarheid<=0) doorzichtbaarheid=1;
        if(groen<=0) groen=1;
        kleur=new Color(kleur.getRed(), groen, kleur.getBlue(),doorzichtbaarheid);
        
        if(r > rMax) dood = true; 
    }
    
    @Override
    public void draw(Graphics2D g){
        g.setColor(kleur);
        g.setStroke(new BasicStroke(r/3));
        g.drawOval((int)x-r, (int)y-r, 2*r, 2*r);
    }
}
