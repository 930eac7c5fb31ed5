/*
 * End-of-game screen built around one finished score. If the shared ScoreBord ranks the score as a
 * highscore, the screen shows a name field and an add-score button; otherwise it shows only a menu
 * button. Either button stops the game Timer it was given and the game-over sound before switching
 * screens. A valid name is recorded in the ScoreBord and leads to the highscore list, while the
 * menu path leads to a new main menu.
 */
package talraLor;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Timer;

public class GameOverPaneel extends JPanel implements ActionListener {
    
    private final JButton voegScoreToeKnop;
    private final JButton menuKnop;
    private final JTextField textField;
    private final Instellingen instellingen;
    private final MijnProject mainVenster;
    private final Timer spelTimer;
    private final int score;
    
    public GameOverPaneel(MijnProject mainVenster,Instellingen inst,Timer spelT,int sc) {
       this.mainVenster=mainVenster;
       instellingen=inst;
       spelTimer=spelT;
       score=sc;
       
       // Both buttons are always created, but only the one for the chosen branch gets a listener
       // and is added.
       voegScoreToeKnop=new JButton(new ImageIcon(getClass().getResource("/recources/images/Knoppen/AddScore.png")));
       menuKnop =new JButton(new ImageIcon(getClass().getResource("/recources/images/Knoppen/Menu.png")));
       textField=new JTextField(30);
       
        setOpaque(false);
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        // Top spacer of half the screen height pushes the controls into the lower half.
        add(Box.createVerticalStrut(instellingen.getConstanten()[1]/2));
        
        // isHighscore decides once, at construction, which controls the screen gets.
        if(instellingen.getScoreBord().isHighscore(score)){//is de score een highscore?
            
            //plaats knop
            voegScoreToeKnop.setPreferredSize(instellingen.getKnoppenGrootte());
            voegScoreToeKnop.addActionListener(this);
            final JPanel knopPaneel=new JPanel();
            knopPaneel.setOpaque(false);
            knopPaneel.add(voegScoreToeKnop);
            
            //plaats textfield
            Font font1 = new Font("SansSerif", Font.BOLD, 30);
            textField.setFont (font1);
            textField.setHorizontalAlignment(JTextField.CENTER);
            final JPanel textfieldPaneel=new JPanel();
            textfieldPaneel.setOpaque(false);
            textfieldPaneel.add(textField);
            
            //voeg elementen toe aan gameover paneel
            final JPanel gameOverPaneel=new JPanel();
            gameOverPaneel.setOpaque(false);
            gameOverPaneel.setLayout(new BoxLayout(gameOverPaneel, BoxLayout.Y_AXIS));
            gameOverPaneel.add(textfieldPaneel);
            gameOverPaneel.add(Box.createVerticalStrut(50));
            gameOverPaneel.add(knopPaneel);
            
            //voeg paneel toe aan dit paneel
            add(gameOverPaneel);
        }
        else{
            //menu knop
            menuKnop.setPreferredSize(instellingen.getKnoppenGrootte());
            menuKnop.addActionListener(this);
            final JPanel knopPaneel=new JPanel();
            knopPaneel.setOpaque(false);
            knopPaneel.add(menuKnop);
            add(knopPaneel);
        }
        
        
    }
    
   
    
    @Override
    public void actionPerformed(ActionEvent ae) {
        // The click sound plays for every button press, including refused names.
        SoundEnum.Button.sound.play();
        if(ae.getSource()==voegScoreToeKnop){
            String naam=textField.getText();
            // Names over 30 or of 0 characters are refused: the warning replaces the typed text
            // and nothing is saved or switched.
            if(naam.length()>30){
                textField.setText("You can use maximum 30 characters");
                return;
            }
            if(naam.length()==0){
                textField.setText("Please enter a name");
                return;
            }
            // Only a valid name reaches here: stop the timer and sound, record the name and score,
            // then show the highscore list.
            spelTimer.stop();
            SoundEnum.GameOverSound.sound.stop();
            instellingen.getScoreBord().voegScoreToe(naam, score);
            mainVenster.switchPanel(new HighscorePaneel(mainVenster, instellingen));
        } 
        // The menu path stops the same timer and sound but records nothing.
        if(ae.getSource()==menuKnop){
            spelTimer.stop();
            SoundEnum.GameOverSound.sound.stop();
            mainVenster.switchPanel(new MenuPaneel(mainVenster,instellingen));
        }
    }
}
