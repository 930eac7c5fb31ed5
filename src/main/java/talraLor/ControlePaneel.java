/*
 * Controls screen with three parts: a menu button in a header, a toggle between AZERTY and QWERTY
 * key layouts, and a painted backdrop of control icons. Toggling stores the choice in the shared
 * Instellingen and repaints, so paintComponent draws the matching movement-key image. The menu
 * button plays the click sound and hands the same Instellingen to the main window's switchPanel.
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
import javax.swing.JToggleButton;

public class ControlePaneel extends JPanel implements ActionListener{
    
    private final MijnProject mainVenster;
    private final Instellingen instellingen;
    private final ArrayList<Image> images;
    /**
     * Layout numbers from Instellingen: index 0 is the screen width, 4 and 5 are the frame's y
     * position and height.
     */
    private final Integer[] constanten;
    // menu knop
    private final JButton menuKnop;
    
    //keyboard layout
    private final JToggleButton azertyToggle;
    private final ImageIcon azerty;
    private final ImageIcon qwerty;
    
    public ControlePaneel(MijnProject mainvenster, Instellingen inst) {
        
        mainVenster = mainvenster;
        instellingen = inst;
        images = instellingen.getSpelImages();
        constanten=instellingen.getConstanten();
        //MenuKnop
        final String menu_PATH = "/recources/images/Knoppen/Menu.png";
        menuKnop=new JButton(new ImageIcon(getClass().getResource(menu_PATH)));
        menuKnop.addActionListener(this);
        menuKnop.setPreferredSize(instellingen.getKnoppenGrootte());
        final JPanel headerPaneel=new JPanel();
        headerPaneel.setOpaque(false);
        // A 150-pixel-tall invisible strut gives the header its height beside the menu button.
        headerPaneel.add(Box.createRigidArea(new Dimension(0, 150)));
        headerPaneel.add(menuKnop);
        
        //AzertyToggle
        azerty=new ImageIcon(getClass().getResource("/recources/images/Controlemenu/azerty.png"));
        qwerty=new ImageIcon(getClass().getResource("/recources/images/Controlemenu/qwerty.png"));
        azertyToggle=new JToggleButton(azerty);
        azertyToggle.setPreferredSize(instellingen.getKnoppenGrootte());
        // Selected state mirrors the stored setting, so selected means AZERTY.
        azertyToggle.setSelected(instellingen.isAzerty());
        azertyToggle.addActionListener(this);
       // When AZERTY is on, the selected state shows the qwerty icon; otherwise the plain icon
       // stays azerty.
       if(instellingen.isAzerty()) azertyToggle.setSelectedIcon(qwerty);
        else azertyToggle.setIcon(azerty);
        
        
       JPanel controlePaneel=new JPanel();
       controlePaneel.add(azertyToggle);
       controlePaneel.setOpaque(false);
       
        //achtergrond container
        final JPanel achtergrondPaneel=new JPanel();
        achtergrondPaneel.setLayout(new BoxLayout(achtergrondPaneel, BoxLayout.Y_AXIS));
        achtergrondPaneel.setOpaque(false);
        achtergrondPaneel.add(Box.createRigidArea(new Dimension(0, 50)));
        achtergrondPaneel.add(controlePaneel);
        achtergrondPaneel.add(Box.createRigidArea(new Dimension(0, 200)));
        
        
        setLayout(new BorderLayout());
        add(headerPaneel,BorderLayout.NORTH);
        add(achtergrondPaneel,BorderLayout.CENTER);
    }
    
    
    @Override
    public void paintComponent(Graphics g){
         super.paintComponent(g);
         //achtergrond
         g.drawImage(images.get(0),0,0, getWidth(),getHeight(),this);
         //titel
         g.drawImage(images.get(1), 50, 30, images.get(1).getWidth(null)/2, images.get(1).getHeight(null)/2,this);
         
         //doorzichtige achtergrondbalk
         g.setColor(new Color(0,0,0,100));
         // Translucent bar centred on the frame: with frame y 50 and height 700 its top is
         // 50+350-200 = 200, and it is 500 pixels tall across the full screen width.
         g.fillRect(0, constanten[4]+constanten[5]/2-200, constanten[0],500 );
         //control icoontjes
         g.drawImage(images.get(2), 100, 300, images.get(2).getWidth(null), images.get(2).getHeight(null),this);
         // Indexes follow the load order in Instellingen: 5 is the arrows image, 4 the zqsd and 3
         // the awsd image, each drawn at a third of its size.
         g.drawImage(images.get(5), 280, 320, images.get(5).getWidth(null)/3, images.get(5).getHeight(null)/3,this);
         if(instellingen.isAzerty())g.drawImage(images.get(4), 488, 320, images.get(4).getWidth(null)/3, images.get(4).getHeight(null)/3,this);
         
         else g.drawImage(images.get(3), 488, 320, images.get(3).getWidth(null)/3, images.get(3).getHeight(null)/3,this);
    }
    
    
    @Override
    public void actionPerformed(ActionEvent ae) {
        // The click sound plays for either button before the source is checked.
        SoundEnum.Button.sound.play();
       if(ae.getSource()==menuKnop) mainVenster.switchPanel(instellingen);
       if(ae.getSource()==azertyToggle){
           if(azertyToggle.isSelected())azertyToggle.setSelectedIcon(qwerty);
           else azertyToggle.setIcon(azerty);
           // The stored setting follows the toggle, and repaint redraws the key image for the new
           // layout.
           instellingen.setAzerty(azertyToggle.isSelected());
           repaint();
       }
    } 
    
}
