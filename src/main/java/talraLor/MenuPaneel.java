/*
 * Main menu: four image buttons in a translucent bar over a stretched background image. A click
 * plays the button sound, then the button's position in the list chooses the next screen. That
 * screen is a new SpelPaneel, HighscorePaneel or ControlePaneel built with the same main window
 * and Instellingen, or the program exits.
 */
package talraLor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

public class MenuPaneel extends JPanel implements ActionListener  {
    
    private final String BACKGROUND_PATH = "/recources/images/Achtergronden/MenuAchtergrond.png";
    private final Image backgroundIm; 
    private final ArrayList<JButton> knoppen;
    private final MijnProject mainVenster;
    private final Instellingen instellingen;
    
    public MenuPaneel(MijnProject mainvenster,Instellingen inst){
        
        knoppen=new ArrayList<>();
        instellingen=inst;
        mainVenster=mainvenster;
        
        
        // List order Start, Highscores, Controls, Exit is what the switch indexes 0 to 3 rely on.
        for (String naam: new String[] {"Start","Highscores","Controls","Exit"}) {
            String PATH="/recources/images/Knoppen/"+naam+".png";
            JButton knop = new JButton(new ImageIcon(getClass().getResource(PATH)));
            knop.addActionListener(this);
            knop.setPreferredSize(instellingen.getKnoppenGrootte());
            knoppen.add(knop);
        }
        
        final JPanel knoppenPaneel=new JPanel();
        knoppenPaneel.setOpaque(false);
        for (JButton knop: knoppen) {
            knoppenPaneel.add(knop);
        }
        
        final JPanel achtergrondPaneel=new JPanel();
        achtergrondPaneel.setLayout(new BoxLayout(achtergrondPaneel, BoxLayout.Y_AXIS));
        // Bar spans the screen width and is 110 pixels tall, black at alpha 100 of 255.
        achtergrondPaneel.setPreferredSize(new Dimension(instellingen.getConstanten()[0],110));
        achtergrondPaneel.setBackground(new Color(0,0,0,100));
        
        achtergrondPaneel.add(Box.createRigidArea(new Dimension(0, 20)));
        achtergrondPaneel.add(knoppenPaneel);

        // This panel keeps JPanel's default FlowLayout, which ignores the NORTH constraint; the
        // 150-pixel spacer and the bar are placed in order.
        add(Box.createRigidArea(new Dimension(0, 150)),BorderLayout.NORTH);
        add(achtergrondPaneel);
        
        backgroundIm = new ImageIcon(getClass().getResource(BACKGROUND_PATH)).getImage();
    }

    @Override
    public void paintComponent(Graphics g){
         super.paintComponent(g);
         
         // Background is stretched to the current panel size on every repaint.
         g.drawImage(backgroundIm,0,0, getWidth(),getHeight(),this);
    }
    
    
    @Override
    public void actionPerformed(ActionEvent ae) {
        
        SoundEnum.Button.sound.play();
        
        // indexOf gives -1 for a source not in the list, which falls to default and does nothing.
        switch(knoppen.indexOf(ae.getSource())){
            case 0:
                mainVenster.switchPanel(new SpelPaneel(mainVenster,instellingen));
                break;
            case 1:
                mainVenster.switchPanel(new HighscorePaneel(mainVenster, instellingen));
                break;
            case 2:
                mainVenster.switchPanel(new ControlePaneel(mainVenster,instellingen));
                break;
            case 3:
                // Exit ends the whole JVM with status 0.
                System.exit(0);
                break;
            default: 
                break;
        }
    } 
}
