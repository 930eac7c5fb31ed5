/*
 * Applet entry point: on init, it installs a new MijnProject panel as the applet's content pane.
 */
package talraLor;

import javax.swing.JApplet;

public class MijnProjectApplet extends JApplet {

    @Override
    public void init() {
        MijnProject hoofdpaneel = new MijnProject();
        setContentPane(hoofdpaneel);
    }
    
}
