/*
 * Highscore screen with a header holding a menu button and the ScoreBord's entries in a
 * ScorePaneel wrapped in an AlphaContainer. Its background and title are painted from the shared
 * game images. Any button press plays the click sound and passes the Instellingen to the main
 * window's switchPanel.
 */
package talraLor;

import java.awt.BorderLayout;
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

public class HighscorePaneel extends JPanel implements ActionListener {
    private final MijnProject mainVenster;
    private final JButton menuKnop;
    private final Instellingen instellingen;
    private final ArrayList<Image> images;
    
    
    public HighscorePaneel(MijnProject mainvenster,Instellingen inst) {
        
        mainVenster=mainvenster;
        instellingen =inst;
        images=instellingen.getSpelImages();
        
        //MenuKnop
         menuKnop = new JButton(new ImageIcon(getClass().getResource("/recources/images/Knoppen/Menu.png")));
        menuKnop.setPreferredSize(instellingen.getKnoppenGrootte());
        menuKnop.addActionListener(this);
        final JPanel headerPaneel=new JPanel();
        headerPaneel.setOpaque(false);
        // A 150-pixel strut sets the header height next to the button.
        headerPaneel.add(Box.createRigidArea(new Dimension(0, 150)));
        headerPaneel.add(menuKnop);
        
        //score paneel
        final ScorePaneel scorePaneel=new ScorePaneel(instellingen.getScoreBord());
        
        //achtergrond container
        final JPanel achtergrondPaneel=new JPanel();
        achtergrondPaneel.setOpaque(false);
        achtergrondPaneel.setLayout(new BoxLayout(achtergrondPaneel, BoxLayout.Y_AXIS));
        // Vertical spacing: 50 pixels above the score list, 200 below.
        achtergrondPaneel.add(Box.createRigidArea(new Dimension(0, 50)));
        achtergrondPaneel.add(new AlphaContainer(scorePaneel));
        achtergrondPaneel.add(Box.createRigidArea(new Dimension(0, 200)));
        
        //voeg elementen toe
        setLayout(new BorderLayout());
        add(headerPaneel,BorderLayout.NORTH);
        add(achtergrondPaneel,BorderLayout.CENTER);
    }
    
    
    @Override
    public void paintComponent(Graphics g){
         // Image 0 is stretched over the whole panel and image 1, the title, is drawn at half size
         // at (50, 30); both come from the Instellingen load order.
         super.paintComponent(g);
         //achtergrond
         g.drawImage(images.get(0),0,0, getWidth(),getHeight(),this);
         //titel
         g.drawImage(images.get(1), 50, 30, images.get(1).getWidth(null)/2, images.get(1).getHeight(null)/2,this);
    }
    
    
    @Override
    public void actionPerformed(ActionEvent ae) {
        SoundEnum.Button.sound.play();
       // Only the menu button has this panel as listener, so no source check is needed.
       mainVenster.switchPanel(instellingen);
    } 
}
