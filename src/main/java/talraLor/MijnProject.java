package talraLor;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class MijnProject extends JPanel{

    private final Instellingen instellingen = new Instellingen();
    private static final int SCHERM_BREEDTE = 1000;
    private static final int SCHERM_HOOGTE = 800;
    private JPanel activePanel; //Dit paneel wordt getoond op het scherm

    //Main methode
    public static void main(String[] args)
    {
        Dimension schermafmetingen = Toolkit.getDefaultToolkit().getScreenSize(); //vraag de toolkit die beheert hoe de schermresolutie is 
        MijnProject hoofdpaneel = new MijnProject();
        JFrame venster = new JFrame("TalraLor");

        venster.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // Fixed size keeps the window matching the size getters.
        venster.setResizable(false);
        venster.setSize(SCHERM_BREEDTE, SCHERM_HOOGTE);
        Dimension windowsize = venster.getSize(); 
        // Centres the window: on a 1920x1080 screen a 1000x800 window lands at (460, 140). On a
        // screen smaller than the window the offsets go negative.
        venster.setLocation((schermafmetingen.width/2 - windowsize.width/2), (schermafmetingen.height/2 - windowsize.height/2));

        venster.setContentPane(hoofdpaneel);
        venster.setVisible(true);       
    }
    
    //Dit zorgt ervoor dat het hoofdpaneel het juiste paneel weergeeft.
    public MijnProject()
    {
        SoundEnum.MenuMusic.sound.loop();
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS)); //De Panels zorgen voor hun eigen x en y coordinaten.
                                                            //We willen maar 1 paneel weergeven.
        activePanel = new MenuPaneel(this,instellingen); //Opstarten in het menu paneel
        add(activePanel); //voeg het toe aan dit paneel
        validate(); //Valideer de lay out
    }

    //Vervangt het getoonde paneel door een nieuw paneel.
    public void switchPanel(JPanel nieuwPanel)
    {
        // The old panel must be removed first, or the X_AXIS BoxLayout would show both panels side
        // by side.
        remove(activePanel);
        activePanel = nieuwPanel;
        add(activePanel);
        validate(); //Valideer de lay out
        // Repaint after validate so the area of the removed panel is redrawn.
        repaint();
    }
    
    //Een wrapper voor het switchen naar het menu.
    public void switchPanel(Instellingen instellingen){
    	// Each call builds a new MenuPaneel with the given settings, not the field.
    	switchPanel(new MenuPaneel(this,instellingen));
    }

    public JPanel getActivePanel() {
        return activePanel;
    }

    public static int getSchermBreedte() {
        return SCHERM_BREEDTE;
    }

    public static int getSchermHoogte() {
        return SCHERM_HOOGTE;
    }

    
}
