/*
 * Abstract base for game objects, holding public position, radius, velocity, speed, lives,
 * direction, colour and a dead flag; subclasses implement update and draw.
 */
package talraLor;

import java.awt.Color;
import java.awt.Graphics2D;

public abstract class SpelObject {

    public double x;
    public double y;
    public int r;

    // delta's
    public double dx;
    public double dy;

    public double snelheid;

    public int levens;
    public int welkeupgrade;


    //hoek
    public double richting;

    public double richtingLoop;

    public Color kleur;

    public boolean dood=false;

    //methoden
    public abstract void update();
    public abstract void draw(Graphics2D g);

}
